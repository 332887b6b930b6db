package handlers;

import android.content.DialogInterface;

import com.welmero.infotech.mobilenumbertracker.LocationDetails;

/**
 * The GPS dialog's Cancel button on LocationDetails: closes the dialog and leaves the screen,
 * which shows nothing while GPS is off.
 */
public final class GpsCancelListener implements DialogInterface.OnClickListener {
    public final LocationDetails activity;

    public GpsCancelListener(LocationDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
