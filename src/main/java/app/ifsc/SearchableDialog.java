/*
 * Shows a full-screen list dialog of ListItem names with a search box and a back image, and
 * reports the chosen entry to the listener field. Each keystroke rebuilds the adapter from a
 * filtered copy of items. A tap maps the tapped row's text back to an index in the full items
 * list, stores it in selectedIndex and selectedItem, calls the listener and closes the dialog. The
 * listener must be assigned before a row is tapped.
 */
package app.ifsc;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

public class SearchableDialog {

    public List<ListItem> items;
    public Activity activity;
    public ListView listView;
    public SearchableListAdapter adapter;
    public String title;

    public ItemSelectionListener listener;
    public ListItem selectedItem = null;
    public int selectedIndex;


    public SearchableDialog(Activity activity, List<ListItem> items, String title) {
        this.items = items;
        this.activity = activity;
        this.title = title;
    }

    public void showDialog() {
        // A new Dialog and new views are built on every call, so listView and adapter refer to the
        // most recently shown dialog.
        final Dialog dialog = new Dialog(activity, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.bank_list_dialog);

        TextView counterDisplay = (TextView) dialog.findViewById(R.id.counter_text);
        counterDisplay.setText(title);

        listView = (ListView) dialog.findViewById(R.id.list);
        final EditText searchBox = (EditText) dialog.findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // filter your list from your input
                List<ListItem> filteredItems = new ArrayList<>();
                // Matching is a case-insensitive substring test on trimmed text. For example,
                // typing "  bank" keeps "State Bank", since "state bank" contains "bank". An empty
                // box keeps every non-null item.
                for (int i = 0; i < items.size(); ++i) {
                    if (items.get(i) != null) {
                        ListItem item = items.get(i);
                        String itemName = item.toString().toLowerCase().trim();
                        if (itemName.contains(searchBox.getText().toString().toLowerCase().trim())) {
                            filteredItems.add(item);
                        }
                    }
                }
                adapter = new SearchableListAdapter(activity, filteredItems);
                listView.setAdapter(adapter);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }
        });


        adapter = new SearchableListAdapter(activity, items);
        listView.setAdapter(adapter);
        // The position is not used, because it indexes the possibly filtered adapter. Instead, the
        // row's text is looked up in the full items list, ignoring case, and the last equal name
        // wins. If nothing matches, the previous selectedIndex and selectedItem stay.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TextView view1 = (TextView) view.findViewById(R.id.text1);

                for (int i = 0; i < items.size(); i++) {
                    if (view1.getText().toString().equalsIgnoreCase(items.get(i).toString())) {
                        selectedIndex = i;
                        selectedItem = items.get(i);
                    }
                }

                try {

                    // Exceptions from the callback, including the one a null listener causes, are
                    // caught here rather than passed to the click handler.
                    listener.onItemSelected(selectedIndex, selectedItem);

                } catch (Exception e) {
                    Log.e("SearchableDialog", e.getMessage());
                }
                dialog.dismiss();
            }
        });

        // The back image closes the dialog without changing the selection or calling the listener.
        dialog.findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }





}
