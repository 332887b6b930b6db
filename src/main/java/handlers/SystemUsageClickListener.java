/*
 * Opens System_usage_activity from DeviceinfoActivity when its view is clicked, handing the intent
 * to the activity's adHelper instead of starting it directly.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.DeviceinfoActivity;
import com.welmero.infotech.mobilenumbertracker.mobiletools.System_usage_activity;

/** Mode 0: a DeviceinfoActivity card opens System_usage_activity through the ad helper. */
public final class SystemUsageClickListener implements View.OnClickListener {
    public final DeviceinfoActivity activity;
    public final int mode;

    public SystemUsageClickListener(DeviceinfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a fresh explicit intent with no extras.
        activity.adHelper.launch(new Intent(activity, System_usage_activity.class));
    }
}
