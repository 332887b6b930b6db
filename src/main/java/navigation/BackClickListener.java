/*
 * Serves two screens and picks its action by mode. Mode 1 treats the activity as PinCodeActivity
 * and launches PinMainActivity through that activity's adHelper, while any other mode goes back.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinMainActivity;

/**
 * Mode 1: PinCodeActivity's browse-by-state card opens PinMainActivity. Mode 2 (PostOfficeActivity):
 * goes back.
 */
public final class BackClickListener implements View.OnClickListener
{
    public final AppCompatActivity activity;
    public final int mode;

    public BackClickListener(AppCompatActivity activity, int mode)
    {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view)
    {
        // Mode 1 must only be paired with a PinCodeActivity, or the cast throws
        // ClassCastException.
        if (mode == 1) {
            PinCodeActivity pinCodeActivity = (PinCodeActivity) activity;
            // The intent goes to adHelper rather than startActivity.
            pinCodeActivity.adHelper.launch(new Intent(pinCodeActivity, PinMainActivity.class));
        } else {
            activity.onBackPressed();
        }
    }
}
