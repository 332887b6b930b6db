// Stand-in for Play Core's AppUpdateManager. There is no store here: a() (getAppUpdateInfo)
// answers "no update" unless a test calls setTestUpdateAvailable(true); b() starts the update
// flow for result with request code 123.
package q6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import z6.m_2;

public class b_2 {
    private static boolean testUpdateAvailable;
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public static void setTestUpdateAvailable(boolean available) {
        testUpdateAvailable = available;
    }

    public m_2 a() {
        if (!testUpdateAvailable) {
            return new m_2(new a_2(1, null), null);
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new m_2(new a_2(2, PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)), null);
    }

    public boolean b(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.c());
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), 123, null, 0, 0, 0);
        return true;
    }
}
