// Stand-in for Play Core's AppUpdateInfo: updateAvailability is 1 (none), 2 (available) or 3 (in
// progress); a(options) is the flow's PendingIntent, null when no update is allowed.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int updateAvailability;
    public final PendingIntent intent;

    public AppUpdateInfo(int availability, PendingIntent intent) {
        this.updateAvailability = availability;
        this.intent = intent;
    }

    public PendingIntent a(AppUpdateOptions options) {
        return updateAvailability == 2 || updateAvailability == 3 ? intent : null;
    }
}
