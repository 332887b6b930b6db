/*
 * Runnable posted after a successful config fetch: it sets the static AdHelper.splashDone flag,
 * then hands a StartActivity intent with no action to a new AppOpenManager, which is not kept
 * here.
 */
package app.callbacks;

import android.content.Intent;

import com.welmero.infotech.mobilenumbertracker.Activity.SplashActivity;
import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;
import com.welmero.infotech.mobilenumbertracker.Utils.AppOpenManager;

import ads.AdHelper;

public final class SplashDelayedLaunch implements Runnable {
    public final SplashActivity activity;

    public SplashDelayedLaunch(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdHelper.splashDone = Boolean.TRUE;
        Intent intent = new Intent(activity, StartActivity.class).setAction(null);
        new AppOpenManager(activity, intent);
    }
}
