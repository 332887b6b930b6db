/*
 * Stores the picked branch's text in activity.selectedBranch, shows it, and moves the screen to
 * step 5. GoClickListener later matches this text against each branch item's toString() to find
 * the IFSC code.
 */
package callbacks;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

import app.ifsc.ItemSelectionListener;
import app.ifsc.ListItem;

/** Branch picked: shows it and reveals the Go card. */
public final class BranchSelectListener implements ItemSelectionListener {
    public final IFSCCodesActivity activity;

    public BranchSelectListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, ListItem item) {
        activity.selectedBranch = item.toString();
        activity.branchNameView.setText(activity.selectedBranch);
        activity.setStep(5);
    }
}
