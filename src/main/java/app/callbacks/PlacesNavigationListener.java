/*
 * Click listener whose mode selects the host activity: mode 0 opens the nearby places screen from
 * HomeActivity, but only while location services are on; mode 1 acts as back on LocationDetails;
 * any other value opens the ISD code list from CodesActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.LocationDetails;
import com.welmero.infotech.mobilenumbertracker.NearBy.PlacesNoListActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.ISD_Codes_List;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;

public final class PlacesNavigationListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // From HomeActivity
                HomeActivity homeActivity = (HomeActivity) activity;
                if (LocationUtils.isLocationEnabled(homeActivity)) {
                    homeActivity.adHelper.launch(new Intent(homeActivity, PlacesNoListActivity.class));
                } else {
                    // Skip the GPS dialog when the activity is already finishing, since its window
                    // may be going away.
                    if (homeActivity.isFinishing()) return;
                    homeActivity.showGpsDisabledDialog();
                }
                break;
            case 1:
                // From LocationDetails
                LocationDetails locationDetails = (LocationDetails) activity;
                locationDetails.onBackPressed();
                break;
            // Every mode other than 0 and 1 lands here, so a wrong mode with a host that is not a
            // CodesActivity throws ClassCastException.
            default:
                // From CodesActivity
                CodesActivity codesActivity = (CodesActivity) activity;
                codesActivity.adHelper.launch(new Intent(codesActivity, ISD_Codes_List.class));
                break;
        }
    }

    public PlacesNavigationListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
