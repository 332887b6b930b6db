// Stand-in for Play Core's AppUpdateManager. There is no store here: getAppUpdateInfo() answers
// "no update" unless a test calls setTestUpdateAvailable(true); b() starts the update flow for
// result with request code 123.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static boolean testUpdateAvailable;
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public static void setTestUpdateAvailable(boolean available) {
        testUpdateAvailable = available;
    }

    public Task getAppUpdateInfo() {
        if (!testUpdateAvailable) {
            return new Task(new AppUpdateInfo(1, null), null);
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new Task(new AppUpdateInfo(2, PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)), null);
    }

    public boolean b(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(AppUpdateOptions.c());
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), 123, null, 0, 0, 0);
        return true;
    }
}
