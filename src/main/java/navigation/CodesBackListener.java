package navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The back arrow of the ISD and STD code lists and the IFSC code details: goes back. */
public final class CodesBackListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public CodesBackListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
