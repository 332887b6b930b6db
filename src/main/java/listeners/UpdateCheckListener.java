package listeners;

import android.content.IntentSender;

import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

/** On resume: an update already in progress (availability 3) has its flow started again. */
public final class UpdateCheckListener implements z6.b_2 {
    public final StartActivity activity;

    public UpdateCheckListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        q6.a_2 updateInfo = (q6.a_2) result;
        if (updateInfo.a == 3) {
            try {
                activity.reviewManager.b(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
