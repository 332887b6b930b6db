/*
 * Makes a tapped view act like the back action in DistrictActivity by calling the activity's
 * onBackPressed.
 */
package app.pincode;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.codes.DistrictActivity;

public final class DistrictBackListener implements android.view.View.OnClickListener
{
    public final DistrictActivity activity;

    public DistrictBackListener(final DistrictActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onBackPressed();
    }
}
