/*
 * Forwards a click on its view to the held activity's onBackPressed, so the arrow leaves the
 * screen the same way the system back key does.
 */
package location;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The back arrow of PinSearchActivity: goes back.
 */
public final class BackNavigateClickListener implements View.OnClickListener
{
    public final AppCompatActivity activity;
    public final int mode;

    public BackNavigateClickListener(AppCompatActivity activity, int mode)
    {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
