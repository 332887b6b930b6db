/*
 * Sends a click on the number search screen's back arrow to the activity's onBackPressed, so it
 * behaves the same as the system back button.
 */
package common;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Trueidcaller.SearchNumberActivity;

/** The back arrow of the number search screen. */
public final class BackClickListener implements View.OnClickListener {
    public final SearchNumberActivity activity;

    public BackClickListener(SearchNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
