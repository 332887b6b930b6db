package navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The screen's back arrow: goes back. */
public final class BackClickListener2 implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public BackClickListener2(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
