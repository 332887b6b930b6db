// Stand-in for Play Core's AppUpdateInfo: a is the update availability (1 none, 2 available,
// 3 in progress); a(options) the flow's PendingIntent, null when no update is allowed.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int a;
    public final PendingIntent intent;

    public AppUpdateInfo(int availability, PendingIntent intent) {
        this.a = availability;
        this.intent = intent;
    }

    public PendingIntent a(AppUpdateOptions options) {
        return a == 2 || a == 3 ? intent : null;
    }
}
