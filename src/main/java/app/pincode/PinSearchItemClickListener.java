/*
 * Opens PostOfficeActivity for the search result tapped in PinSearchActivity. It reads key and
 * name from activity.results at the tapped position and sends them as extras together with "type"
 * set to "post".
 */
package app.pincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welmero.infotech.mobilenumbertracker.codes.PinSearchActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PostOfficeActivity;

public final class PinSearchItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    public final PinSearchActivity activity;

    public PinSearchItemClickListener(PinSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int pos, final long id)
    {
        Intent intent = new Intent(activity, PostOfficeActivity.class);
        // The position indexes activity.results directly, so that list must be in the same order
        // as the adapter's rows.
        String key = activity.results.get(pos).key;
        String name = activity.results.get(pos).name;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("name", name);
        // PlaceItemClickListener sends the same three extras, so PostOfficeActivity receives one
        // extras layout from both screens.
        bundle.putString("type", "post");
        intent.putExtras(bundle);
        // Unlike the other list listeners, this one starts the activity directly instead of going
        // through activity.adHelper.
        activity.startActivity(intent);
    }
}
