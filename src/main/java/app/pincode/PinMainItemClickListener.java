/*
 * Opens DistrictActivity for the state the user taps in PinMainActivity. The tapped row's key and
 * name are read from activity.states and sent as the "key" and "name" extras. The start goes
 * through activity.adHelper.launch.
 */
package app.pincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welmero.infotech.mobilenumbertracker.codes.DistrictActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinMainActivity;

public final class PinMainItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    public final PinMainActivity activity;

    public PinMainItemClickListener(final PinMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int index, final long id)
    {
        Intent intent = new Intent(activity, DistrictActivity.class);
        // The tapped position indexes activity.states directly, so that list must match the order
        // of the rows on screen.
        String key = activity.states.get(index).key;
        String name = activity.states.get(index).name;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        activity.adHelper.launch(intent);
    }
}
