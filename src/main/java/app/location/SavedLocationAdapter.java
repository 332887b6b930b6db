/*
 * Shows each map in items as one row of three text views, filled from its "Name", "latitude" and
 * "longitude" entries. onCreateViewHolder inflates the row layout and the holder looks up its
 * views once, then onBindViewHolder refills those cached views for each position. The list is held
 * by reference, not copied.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class SavedLocationAdapter extends RecyclerView.Adapter {

  /**
   * Every map must hold all three keys; a missing key yields null, and the toString call then
   * throws NullPointerException.
   */
  public ArrayList<HashMap<String, String>> items;

  public SavedLocationAdapter(
    ArrayList list
  ) {
    super();
    items = list;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
    SavedLocationViewHolder holder = (SavedLocationViewHolder) viewHolder;
    holder.nameText.setText(items.get(pos).get("Name").toString());
    holder.latitudeText.setText(items.get(pos).get("latitude").toString());
    holder.longitudeText.setText(items.get(pos).get("longitude").toString());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    return new SavedLocationViewHolder(
      LayoutInflater.from(parent.getContext()).inflate(
        R.layout.savelocation_items,
        parent,
        false
      )
    );
  }

  /**
   * Holds the three TextViews found when the row is created, so binding does not search the row
   * again.
   */
  public final class SavedLocationViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;

    public TextView latitudeText;

    public TextView longitudeText;

    public SavedLocationViewHolder(
      View itemView
    ) {
      super(itemView);
      this.nameText = (TextView) itemView.findViewById(
        R.id.nametxt
      );
      this.latitudeText = (TextView) itemView.findViewById(
        R.id.latitude_txt
      );
      this.longitudeText = (TextView) itemView.findViewById(
        R.id.longitude_txt
      );
    }
  }
}
