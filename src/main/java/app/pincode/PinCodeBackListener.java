/*
 * Makes a tapped view act like the back action in PinCodeActivity by calling the activity's
 * onBackPressed.
 */
package app.pincode;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;

public final class PinCodeBackListener implements android.view.View.OnClickListener
{
    public final PinCodeActivity activity;

    public PinCodeBackListener(final PinCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onBackPressed();
    }
}
