/*
 * Turns gestures on a RecyclerView of saved locations into opening a detail screen. Every
 * intercepted touch over a row is fed to a GestureDetector built around LongPressGestureListener.
 * When the detector returns true, the row's adapter position indexes the owning SavedLocation
 * screen's locationList, and that row's "id" is passed to CheeckSavedLocation. The listener field
 * must hold a SavedLocation.SavedLocationClickListener, which the constructor ensures, because the
 * intercept path casts it back to reach savedLocation.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

final public class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ItemClickListener {
    }

    public GestureDetector gestureDetector;
    public ItemClickListener listener;

    public ItemClickTouchListener(Context context, final RecyclerView recyclerView, final SavedLocation.SavedLocationClickListener clickListener) {
        listener = clickListener;
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(recyclerView, clickListener));
    }

    // Opens the details of the saved location under the touch when the gesture detector reports a tap.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // Because of short-circuiting, the detector sees only touches that land on a child row
        // while a listener is set; touches on empty space never reach it.
        if (view != null && listener != null && gestureDetector.onTouchEvent(event)) {
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
            int pos = -1;
            if (vh != null) {
                pos = vh.getAdapterPosition();
            }
            // A row whose position is not known yet (an update is pending) opens nothing.
            if (pos == RecyclerView.NO_POSITION) {
                return false;
            }
            SavedLocation.SavedLocationClickListener clickListener = (SavedLocation.SavedLocationClickListener) listener;
            Intent intent = new Intent(clickListener.savedLocation, CheeckSavedLocation.class);
            // The adapter position is used directly as an index into locationList, so that list
            // must stay in the same order and size as the adapter's data.
            HashMap row = clickListener.savedLocation.locationList.get(pos);
            intent.putExtra("id", row.get("id").toString());
            clickListener.savedLocation.startActivity(intent);
        }
        // Returning false in every case means the RecyclerView never hands later events to
        // onTouchEvent below, and it keeps scrolling on its own.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

    }

}
