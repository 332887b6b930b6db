package app.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

/**
 * The result must be an AppUpdateInfo; any other type throws ClassCastException.
 */
public final class AppUpdateResultListener implements OnSuccessListener {
    public final StartActivity activity;

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Start the update flow when an update is available and allowed, or one is already in progress
        if ((updateInfo.updateAvailability == 2 && updateInfo.a(AppUpdateOptions.c()) != null) || updateInfo.updateAvailability == 3) {
            // If the flow cannot start, the exception is only printed and the activity keeps
            // running.
            try {
                activity.appUpdateManager.b(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public AppUpdateResultListener(StartActivity activity) {
        this.activity = activity;
    }
}
