/*
 * Gesture callbacks for a RecyclerView paired with an item listener. A single tap is reported as
 * handled, and a long press finds the row under the finger and its view holder.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ItemClickTouchListener.ItemClickListener itemClickListener;
    public final RecyclerView recyclerView;

    public LongPressGestureListener(RecyclerView recyclerView, ItemClickTouchListener.ItemClickListener itemClickListener) {
        this.recyclerView = recyclerView;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes GestureDetector.onTouchEvent report the tap-up as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // The event's coordinates are relative to the RecyclerView. A null result means the press
        // landed outside any row.
        View childView = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null && this.itemClickListener != null) {
            RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(childView);
            if (viewHolder != null) {
                viewHolder.getAdapterPosition();
            }
        }
    }
}
