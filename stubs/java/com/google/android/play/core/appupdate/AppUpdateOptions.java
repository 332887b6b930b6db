// Stand-in for Play Core's AppUpdateOptions; c() is the immediate-update option.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int type;

    public AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions c() {
        return new AppUpdateOptions(1);
    }
}
