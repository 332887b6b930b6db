/*
 * List adapter that writes each ListItem's name into the text1 view of items_view_layout, reusing
 * recycled rows. Count, items and ids come straight from the list passed in: getItem gives the
 * name string and getItemId gives the ListItem id. Its ItemFilter gathers matching items into
 * filteredItems and notifies observers, while getView and getCount keep reading items.
 */
package app.ifsc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the items of the searchable dialog
 */

public class SearchableListAdapter extends ArrayAdapter {

    public List<ListItem> items;
    public int textViewId;
    public LayoutInflater inflater;
    public ItemFilter filter = new ItemFilter();
    /**
     * Reused across filter runs, and each performFiltering clears it before refilling.
     */
    public ArrayList filteredItems = new ArrayList();

    public SearchableListAdapter(Activity context, List<ListItem> items) {
        super(context, R.layout.items_view_layout, R.id.text1, items);
        this.items = items;
        textViewId = R.id.text1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the name string, not the ListItem, so callers of getItem get text.
        return items.get(position).toString();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            // A null convertView means there is no recycled row, so a fresh one is inflated;
            // otherwise the old row is rebound.
            view = inflater.inflate(R.layout.items_view_layout, null);
        }

        TextView textView = (TextView) view.findViewById(textViewId);
        textView.setText(items.get(position).toString());

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final class ItemFilter extends Filter {

        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {

            filteredItems.clear();
            if (items != null && constraint != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Item names are lowercased, but the constraint is used as given, so the query
                    // "bank" matches "State Bank". A null constraint or a null items list gives
                    // zero results.
                    if (items.get(i).toString().toLowerCase().contains(constraint)) {
                        filteredItems.add(items.get(i));
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Observers get a change when at least one item matched, and an invalidation when none
            // did.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
