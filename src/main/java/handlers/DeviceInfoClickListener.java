/*
 * Opens InforActivity from DeviceinfoActivity when its view is clicked, handing the intent to the
 * activity's adHelper instead of starting it directly.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.DeviceinfoActivity;
import com.welmero.infotech.mobilenumbertracker.mobiletools.InforActivity;

/** Mode 0: a DeviceinfoActivity card opens InforActivity through the ad helper. */
public final class DeviceInfoClickListener implements View.OnClickListener {
    public final DeviceinfoActivity activity;
    public final int mode;

    public DeviceInfoClickListener(DeviceinfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a fresh explicit intent with no extras.
        activity.adHelper.launch(new Intent(activity, InforActivity.class));
    }
}
