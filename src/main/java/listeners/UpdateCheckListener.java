/*
 * Receives the result of a Play Core update-info request for StartActivity. When the reported
 * availability is 3, it passes the info and the activity to the manager's b method; any other
 * availability does nothing.
 */
package listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

/** On resume: an update already in progress (availability 3) has its flow started again. */
public final class UpdateCheckListener implements OnSuccessListener {
    public final StartActivity activity;

    public UpdateCheckListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task yields an AppUpdateInfo; any other result throws
        // ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        if (updateInfo.updateAvailability == 3) {
            try {
                activity.appUpdateManager.b(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                // A SendIntentException is only printed, and onSuccess then returns normally.
                e.printStackTrace();
            }
        }
    }
}
