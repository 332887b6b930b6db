/*
 * Handles the end of the splash screen's remote config fetch. On success it copies fetched values
 * into the ad setup: the app-open unit into AppOpenManager, and an app-open flag, two counters and
 * eighteen ad unit entries into stored preferences. It then runs SplashDelayedLaunch after 100 ms.
 * On failure it only shows a toast and schedules nothing.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welmero.infotech.mobilenumbertracker.Activity.SplashActivity;
import com.welmero.infotech.mobilenumbertracker.Utils.AppOpenManager;

import ads.AdHelper;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final SplashActivity activity;

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // adUnitId is a static field, so this value is seen by every later use of
            // AppOpenManager in the process.
            AppOpenManager.adUnitId = activity.remoteConfig.b("app_open");
            AdHelper adHelper = activity.adHelper;
            t7.k_2 configHandler = activity.remoteConfig.getHandler;
            // Boolean lookup of "app_open_s": active values first, then defaults
            String activeValue = t7.k_2.c(configHandler.c, "app_open_s");
            // The flag starts true and only the branches below clear it; it stays true when the
            // value from configHandler.c matches e, or when that value is null or matches neither
            // pattern and the value from configHandler.d matches e.
            boolean appOpenEnabled = true;
            resolve:
            {
                if (activeValue != null) {
                    if (t7.k_2.e.matcher(activeValue).matches()) {
                        configHandler.a(t7.k_2.b(configHandler.c), "app_open_s");
                        // The labelled break leaves the block at once, so the lookup in
                        // configHandler.d is skipped.
                        break resolve;
                    }
                    if (t7.k_2.f.matcher(activeValue).matches()) {
                        configHandler.a(t7.k_2.b(configHandler.c), "app_open_s");
                        appOpenEnabled = false;
                        break resolve;
                    }
                }
                // Reached only when the value from configHandler.c is null or matches neither e
                // nor f.
                String defaultsValue = t7.k_2.c(configHandler.d, "app_open_s");
                if (defaultsValue != null) {
                    if (!t7.k_2.e.matcher(defaultsValue).matches()) {
                        if (!t7.k_2.f.matcher(defaultsValue).matches()) {
                            // A value matching neither pattern gets the d call before the flag is
                            // cleared, and so does a null value below.
                            t7.k_2.d("app_open_s", "Boolean");
                        }
                        appOpenEnabled = false;
                    }
                } else {
                    t7.k_2.d("app_open_s", "Boolean");
                    appOpenEnabled = false;
                }
            }
            // The flag is written to the "ad_id" file of adHelper's context, while each counter
            // below goes to a file of the activity named after its own key.
            SharedPreferences.Editor edit = adHelper.context.getSharedPreferences("ad_id", 0).edit();
            edit.putBoolean("app_open_s", appOpenEnabled);
            edit.apply();

            int clickCount = (int) activity.remoteConfig.a("click_count");
            SharedPreferences.Editor edit2 = activity.getSharedPreferences("click", 0).edit();
            edit2.putInt("click", clickCount);
            edit2.apply();
            int defaultCount = (int) activity.remoteConfig.a("defaultCount");
            SharedPreferences.Editor edit3 = activity.getSharedPreferences("DEFAULT_COUNT", 0).edit();
            edit3.putInt("DEFAULT_COUNT", defaultCount);
            edit3.apply();
            // There are three slots per ad type: keys with no suffix, suffix 1 and suffix 2 fill
            // first, second and third, once for the a_ keys and again for the unprefixed ones.
            adHelper.storeAdUnit("first_a_interstitial", activity.remoteConfig.b("a_interstitial"));
            adHelper.storeAdUnit("first_a_native", activity.remoteConfig.b("a_native"));
            adHelper.storeAdUnit("first_a_banner", activity.remoteConfig.b("a_banner"));
            adHelper.storeAdUnit("second_a_interstitial", activity.remoteConfig.b("a_interstitial1"));
            adHelper.storeAdUnit("second_a_native", activity.remoteConfig.b("a_native1"));
            adHelper.storeAdUnit("second_a_banner", activity.remoteConfig.b("a_banner1"));
            adHelper.storeAdUnit("third_a_interstitial", activity.remoteConfig.b("a_interstitial2"));
            adHelper.storeAdUnit("third_a_native", activity.remoteConfig.b("a_native2"));
            adHelper.storeAdUnit("third_a_banner", activity.remoteConfig.b("a_banner2"));
            adHelper.storeAdUnit("first_interstitial", activity.remoteConfig.b("interstitial"));
            adHelper.storeAdUnit("first_native", activity.remoteConfig.b("native"));
            adHelper.storeAdUnit("first_banner", activity.remoteConfig.b("banner"));
            adHelper.storeAdUnit("second_interstitial", activity.remoteConfig.b("interstitial1"));
            adHelper.storeAdUnit("second_native", activity.remoteConfig.b("native1"));
            adHelper.storeAdUnit("second_banner", activity.remoteConfig.b("banner1"));
            adHelper.storeAdUnit("third_interstitial", activity.remoteConfig.b("interstitial2"));
            adHelper.storeAdUnit("third_native", activity.remoteConfig.b("native2"));
            adHelper.storeAdUnit("third_banner", activity.remoteConfig.b("banner2"));

            // new Handler() binds to the looper of the thread running this callback, so
            // SplashDelayedLaunch runs there about 100 ms later.
            new Handler().postDelayed(new SplashDelayedLaunch(activity), 100L);
        } else {
            Toast.makeText(activity, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
    }

    public RemoteConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }
}
