/*
 * Positive-button listener for StartActivity's GPS dialog; it opens the system location source
 * settings screen with an implicit intent and ignores the button index.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public LocationSettingsClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
