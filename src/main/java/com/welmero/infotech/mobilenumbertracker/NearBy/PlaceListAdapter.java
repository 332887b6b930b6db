/*
 * Feeds a RecyclerView with place names and narrows them by a text query. The adapter keeps the
 * full list in allItems and the shown list in displayedItems. PlaceFilter builds a new shown list
 * from allItems and swaps it in on publish, after which notifyDataSetChanged rebinds the rows.
 * Each bound row shows its name and gets a MapClickListener that holds the row's position.
 */
package com.welmero.infotech.mobilenumbertracker.NearBy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import places.PlaceType;

public final class PlaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full, unfiltered list. Filtering only reads it, and the constructor makes displayedItems
     * the same list object until the first non-empty query replaces it.
     */
    public ArrayList<PlaceType> allItems;
    public PlaceClickListener clickListener;
    public ArrayList<PlaceType> displayedItems;
    public PlaceFilter filter;

    public final class PlaceFilter extends Filter {
        public PlaceFilter() {
        }

        @Override
        public final FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query hands back allItems itself rather than a copy, so clearing the
            // query restores the full list object.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.values = PlaceListAdapter.this.allItems;
                filterResults.count = PlaceListAdapter.this.allItems.size();
            } else {
                // Matching ignores case because both sides are uppercased. The query "caf" becomes
                // "CAF", and a place named "Cafe Roma" gives "CAFE ROMA", which contains it.
                String upperCase = charSequence.toString().toUpperCase();
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < PlaceListAdapter.this.allItems.size(); i++) {
                    if (PlaceListAdapter.this.allItems.get(i).name.toUpperCase().contains(upperCase)) {
                        // Matching entries are copied as new PlaceType objects built from placeId,
                        // name and address. The filtered list therefore never shares elements with
                        // allItems.
                        arrayList.add(new PlaceType(PlaceListAdapter.this.allItems.get(i).placeId, PlaceListAdapter.this.allItems.get(i).name, PlaceListAdapter.this.allItems.get(i).address));
                    }
                }
                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
            }
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs performFiltering on a worker thread and calls this on the UI thread, so
            // the shown list is swapped and redrawn on the UI thread.
            PlaceListAdapter.this.displayedItems = (ArrayList) filterResults.values;
            PlaceListAdapter.this.notifyDataSetChanged();
        }
    }

    public interface PlaceClickListener {
    }

    public final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public RelativeLayout placeLayout;

        public PlaceViewHolder(View view) {
            super(view);
            this.placeLayout = (RelativeLayout) view.findViewById(R.id.llPlaceSelect);
            this.nameText = (TextView) view.findViewById(R.id.txtPlaceName);
        }
    }

    public PlaceListAdapter(ArrayList<PlaceType> arrayList) {
        this.allItems = arrayList;
        this.displayedItems = arrayList;
    }

    @Override
    public final long getItemId(int i) {
        // Finds where the allItems entry at position i sits in displayedItems by indexOf, which
        // gives -1 when no equal element is present. Without a shown list, the position itself is
        // the id.
        if (this.displayedItems != null) {
            return (long) this.displayedItems.indexOf(this.allItems.get(i));
        }
        return (long) i;
    }

    @Override
    public final int getItemCount() {
        return this.displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        String name = this.displayedItems.get(i).name;
        placeViewHolder.nameText.setText(name);
        // The listener is given the adapter and the position i as it was at bind time.
        placeViewHolder.placeLayout.setOnClickListener(new MapClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new PlaceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_places_data_list, viewGroup, false));
    }

    @Override
    public final Filter getFilter() {
        // Created on the first request and reused afterwards, so every caller shares one
        // PlaceFilter.
        if (this.filter == null) {
            this.filter = new PlaceFilter();
        }
        return this.filter;
    }
}
