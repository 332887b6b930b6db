/*
 * A ListView adapter whose rows show each entry's region and STD code. Rows come from
 * filteredList, which is a separate copy of the list passed in, while originalList keeps the full
 * list by reference. getCount, getItem and getView all read filteredList, so filtering is done by
 * refilling filteredList and then notifying the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import common.StdCodeEntry;

/** Shows filteredList (city and STD code); the screen refills it from originalList as the user types. */
public class StdCodeAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<StdCodeEntry> originalList;
    public final ArrayList<StdCodeEntry> filteredList;

    public StdCodeAdapter(Context context, ArrayList<StdCodeEntry> codes) {
        this.context = context;
        this.originalList = codes;
        // Taking a copy means clearing and refilling filteredList leaves originalList whole.
        this.filteredList = new ArrayList<>(codes);
    }

    @Override
    public int getCount() {
        return filteredList.size();
    }

    @Override
    public StdCodeEntry getItem(int position) {
        return filteredList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so ids change whenever the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused, and a new row is inflated only when none is passed in.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.std_code_row, parent, false);
        }
        StdCodeEntry entry = filteredList.get(position);
        ((TextView) view.findViewById(R.id.std_city)).setText(entry.region);
        ((TextView) view.findViewById(R.id.std_code)).setText(entry.code);
        return view;
    }
}
