/*
 * Click handler for one row of the places list. It opens the Google Maps app searching for that
 * row's place name around the coordinates held by the places screen, and shows a toast when the
 * app cannot be started.
 */
package com.welmero.infotech.mobilenumbertracker.NearBy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import places.PlaceType;

public final class MapClickListener implements View.OnClickListener {
    public final PlaceListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        PlaceListAdapter.PlaceClickListener listener;
        PlaceType place;

        listener = adapter.clickListener;

        if (listener != null) {
            // The position is captured when the listener is created and is used to index the
            // adapter's displayedItems list.
            place = adapter.displayedItems.get(this.position);

            // The listener is the places screen; open Google Maps around its location
            PlacesNoListActivity activity = (PlacesNoListActivity) listener;
            try {
                // For example, latitude 12.5, longitude 77.1 and the name Cafe give
                // "geo:12.5,77.1?q=Cafe".
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + activity.latitude + "," + activity.longitude + "?q=" + place.name));
                // Pinning the package means startActivity throws when that app is missing. The
                // catch then shows the install toast.
                intent.setPackage("com.google.android.apps.maps");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Install Google Map", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public MapClickListener(PlaceListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
