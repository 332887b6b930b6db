// Stand-in for Play Core's AppUpdateInfo: a is the update availability (1 none, 2 available,
// 3 in progress); a(options) the flow's PendingIntent, null when no update is allowed.
package q6;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    public final PendingIntent intent;

    public a_2(int availability, PendingIntent intent) {
        this.a = availability;
        this.intent = intent;
    }

    public PendingIntent a(c_2 options) {
        return a == 2 || a == 3 ? intent : null;
    }
}
