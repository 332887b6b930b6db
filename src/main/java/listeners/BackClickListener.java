/*
 * Makes a click on its view act as the back key on UserDetailsActivity, so the activity's own back
 * handling runs.
 */
package listeners;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Trueidcaller.UserDetailsActivity;

/** The back arrow of the number details screen. */
public final class BackClickListener implements View.OnClickListener {
    public final UserDetailsActivity activity;

    public BackClickListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
