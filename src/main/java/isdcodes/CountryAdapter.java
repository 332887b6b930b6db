/*
 * Backs a list view of countries and their ISD codes. It keeps the full list it was given and a
 * separate working copy that the view shows. Every count, item and row is read from that copy, so
 * narrowing the display means changing filteredList and then notifying the adapter.
 */
package isdcodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

/** Shows filteredList (country and ISD code); the screen refills it from originalList as the user types. */
public class CountryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<CountryItem> originalList;
    public final ArrayList<CountryItem> filteredList;

    public CountryAdapter(Context context, ArrayList<CountryItem> countries) {
        this.context = context;
        // This is the same list object the caller passed, and it is the source to refill
        // filteredList from.
        this.originalList = countries;
        // A separate list, so clearing or narrowing it leaves originalList intact.
        this.filteredList = new ArrayList<>(countries);
    }

    @Override
    public int getCount() {
        return filteredList.size();
    }

    @Override
    public CountryItem getItem(int position) {
        return filteredList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so it changes whenever the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused, and only its two texts are reset below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.isd_code_row, parent, false);
        }
        CountryItem item = filteredList.get(position);
        ((TextView) view.findViewById(R.id.isd_country)).setText(item.country);
        ((TextView) view.findViewById(R.id.isd_code)).setText(item.isdCode);
        return view;
    }
}
