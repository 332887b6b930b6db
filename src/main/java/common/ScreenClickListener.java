/*
 * Forwards a click on its view to the held activity's onBackPressed, so the arrow leaves the
 * screen the same way the system back key does.
 */
package common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The back arrow of SavedLocation (mode 1): goes back.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public ScreenClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The activity's own back handling runs, including any it overrides.
        activity.onBackPressed();
    }
}
