/*
 * Click listener shared by three screens: the mode given at construction decides which host
 * activity the stored reference is cast to and which screen its adHelper launches. Both fields are
 * final, so a given instance always takes the same branch.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.DeviceinfoActivity;
import com.welmero.infotech.mobilenumbertracker.LocationDetails;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.MapDetails;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly; every other value, negatives included, falls to the
        // default branch, so the host must then be a CodesActivity or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                // From HomeActivity
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.adHelper.launch(new Intent(homeActivity, DeviceinfoActivity.class));
                break;
            case 1:
                // From LocationDetails
                LocationDetails locationDetails = (LocationDetails) activity;
                locationDetails.adHelper.launch(new Intent(locationDetails, MapDetails.class));
                break;
            default:
                // From CodesActivity
                CodesActivity codesActivity = (CodesActivity) activity;
                codesActivity.adHelper.launch(new Intent(codesActivity, PinCodeActivity.class));
                break;
        }
    }

    public ActivityLaunchClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
