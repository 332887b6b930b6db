package app.ifsc;

/**
 * callback for item selection
 */

public interface ItemSelectionListener {
    /**
     * From SearchableDialog, posi is an index into its full list.
     */
    void onItemSelected(int posi, ListItem item);
}
