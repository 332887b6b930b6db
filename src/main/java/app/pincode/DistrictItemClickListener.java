/*
 * Opens PlaceActivity for the district the user taps in DistrictActivity. The tapped row's key and
 * name are read from activity.districts and sent as the "key" and "name" extras. The start goes
 * through activity.adHelper.launch rather than a direct startActivity call.
 */
package app.pincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welmero.infotech.mobilenumbertracker.codes.DistrictActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PlaceActivity;

public final class DistrictItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    public final DistrictActivity activity;

    public DistrictItemClickListener(final DistrictActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int index, final long id)
    {
        Intent intent = new Intent(activity, PlaceActivity.class);
        // The tapped position indexes activity.districts directly, so that list must be in the
        // same order as the rows the adapter shows.
        String key = activity.districts.get(index).key;
        String name = activity.districts.get(index).name;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        activity.adHelper.launch(intent);
    }
}
