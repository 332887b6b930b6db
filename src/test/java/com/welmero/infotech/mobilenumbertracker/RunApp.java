/*
 * Starts the local pin-code, IFSC and recharge servers, stores their URLs in the system properties
 * the app reads, grants permissions and turns location on, then opens the launcher activity.
 * next() waits for the screen the current one starts and builds it, and show() prints that
 * screen's visible text. The walk goes from the launcher screen to the screen it starts, then
 * clicks rel_start and shows the screen that click starts.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command: runs the app as a user would, from the launcher activity the manifest
 * names through Splash and Start to Home, with every permission granted and location on, and prints
 * what each screen shows. Not part of the test suite (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The stand-in servers, and the app pointed at them.
        System.setProperty("pincode.base.url", pincodelookup.PincodeServer.start());
        // Every URL is set before the first activity is built.
        System.setProperty("ifsc.branch.base.url", ifscserver.IfscServer.start());
        System.setProperty("ifsc.param.base.url", ifscparam.IfscParamServer.start());
        System.setProperty("recharge.base.url", stubserver.RechargePlanServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // Granting through the shadow makes the app's permission checks for these pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        LocationManager locationManager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Location and the GPS provider are switched on so location checks report them enabled.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The process lifecycle's provider, which Robolectric does not create from the manifest.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fallback when getLaunchIntentForPackage returns null: resolves the package's
        // ACTION_MAIN, CATEGORY_LAUNCHER activity. If nothing resolves, info is null and the next
        // line throws.
        if (launcher == null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(main, PackageManager.MATCH_ALL);
            launcher = main.setClassName(app, info.activityInfo.name);
        }
        Activity screen = show(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get());
        screen = show(next(screen));
        // Start: the user taps the start card.
        screen.findViewById(R.id.rel_start).performClick();
        show(next(screen));
    }

    private static Activity next(Activity from) throws Exception {
        // Polls up to 50 times, advancing the main looper 200 ms each round (10 s of looper time).
        // It checks intents started by the activity, then by the application, and builds the first
        // one found.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (started != null) {
                return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
    }

    private static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with its whole subtree, so hidden layouts
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is printed depth-first in child order, one line per non-empty TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
