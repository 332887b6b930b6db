/*
 * Opens PostOfficeActivity for the place tapped in PlaceActivity. It reads key and name from
 * activity.postOffices at the tapped position and sends them with "type" set to "post". The start
 * goes through activity.adHelper.launch.
 */
package app.pincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welmero.infotech.mobilenumbertracker.codes.PlaceActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PostOfficeActivity;

public final class PlaceItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    public final PlaceActivity activity;

    public PlaceItemClickListener(final PlaceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int pos, final long id)
    {
        Intent intent = new Intent(activity, PostOfficeActivity.class);
        // The position indexes activity.postOffices directly, so that list must follow the order
        // of the displayed rows.
        String key = activity.postOffices.get(pos).key;
        String name = activity.postOffices.get(pos).name;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("name", name);
        // Matches the extras PinSearchItemClickListener sends, so PostOfficeActivity handles both
        // screens alike.
        bundle.putString("type", "post");
        intent.putExtras(bundle);
        activity.adHelper.launch(intent);
    }
}
