/*
 * Dialog button handler that opens the system location settings screen (the
 * LOCATION_SOURCE_SETTINGS action) so the user can turn location on. Code 0 starts it from
 * HomeActivity and any other code from LocationDetails, so the stored activity must be the
 * matching type.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.LocationDetails;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public LocationSettingsListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				home.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
				break;
			default:
				LocationDetails details = (LocationDetails) this.activity;
				details.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
		}
	}
}
