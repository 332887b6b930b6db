/*
 * Handles a click in one of two ways, chosen by mode: mode 2 shows the branch picker of an
 * IFSCCodesActivity, and any other mode goes back.
 */
package handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

/** Mode 2: opens IFSCCodesActivity's branch picker. Mode 0 (DeviceinfoActivity): goes back. */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public BackClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 must only be paired with an IFSCCodesActivity, or the cast throws
        // ClassCastException.
        if (mode == 2) {
            ((IFSCCodesActivity) activity).branchSelector.showDialog();
        } else {
            activity.onBackPressed();
        }
    }
}
