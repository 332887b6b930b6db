/*
 * Forwards a click on its view to the held activity's onBackPressed. The constructor takes mode
 * before activity, unlike the other back listeners.
 */
package navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The back arrow of CheeckSavedLocation (mode 2): goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public NavigationClickListener(int mode, AppCompatActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
