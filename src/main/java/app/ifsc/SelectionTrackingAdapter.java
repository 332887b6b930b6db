/*
 * Abstract RecyclerView.Adapter base, generic over its view holder type; concrete subclasses
 * supply view holder creation, binding and the item count.
 */
package app.ifsc;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTrackingAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public SelectionTrackingAdapter() {
        new SparseBooleanArray();
    }

}
