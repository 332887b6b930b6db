package app.callbacks;

import android.content.IntentSender;

import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

/**
 * The result must be a q6.a_2; any other type throws ClassCastException.
 */
public final class AppUpdateResultListener implements z6.b_2 {
    public final StartActivity activity;

    @Override
    public final void a(Object result) {
        StartActivity startActivity = this.activity;
        q6.a_2 updateInfo = (q6.a_2) result;
        int defaultValue = StartActivity.DEFAULT_VALUE;
        // Start the update flow when an update is available and allowed, or one is already in progress
        if ((updateInfo.a == 2 && updateInfo.a(q6.c_2.c()) != null) || updateInfo.a == 3) {
            // If the flow cannot start, the exception is only printed and the activity keeps
            // running.
            try {
                startActivity.reviewManager.b(updateInfo, startActivity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public AppUpdateResultListener(StartActivity activity) {
        this.activity = activity;
    }
}
