/*
 * Drives the app's launch screens under Robolectric. Each test builds an activity with setup(),
 * lets the main looper run for half a second so posted work such as ad answers can run, then
 * checks stored preferences, toasts, dialogs and the next activity started. Static switches
 * outlive a single test: launchPending, ad fill and update availability. setUp sets them again
 * before any activity is built, and tearDown clears the two test switches. The process lifecycle
 * owner is also reset first, so each new application gets a lifecycle that starts from nothing.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.Activity.SplashActivity;
import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;
import com.welmero.infotech.mobilenumbertracker.Utils.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import adrequest.AdLoadRequest;
import ads.AdHelper;

/** The way in: Splash (remote config), the app-open ad, Start (update check, start card, back) and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Six permissions. The start card asks for exactly this many, and granting all of them lets
     * its later checks run.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};
    /**
     * A new application for each test, taken in setUp. The helpers read settings and system
     * services from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A launch clears this flag, as the tests assert afterwards. Setting it true here lets
        // each test see the splash's pending launch again.
        AdHelper.launchPending = true;
        // Ads answer no fill and no update is offered unless a test turns them on.
        AdLoadRequest.setTestFill(false);
        AppUpdateManager.setTestUpdateAvailable(false);
        // Location stays on, so the GPS dialog shows only where a test turns location off.
        setLocation(true);
        // Must run before any activity is built, or lifecycle events would reach the owner left
        // over from an earlier test.
        resetProcessLifecycle();
    }

    /**
     * ProcessLifecycleOwner is one per JVM while each test has a new application: start it afresh,
     * then create its initializer provider as the device would (Robolectric creates no providers).
     */
    private static void resetProcessLifecycle() {
        try {
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            LifecycleRegistry registry = new LifecycleRegistry(owner);
            // Zero counters with pause and stop already sent, plus a new registry, make the owner
            // look like a process with no started activity.
            Object[][] fields = {{"mStartedCounter", 0}, {"mResumedCounter", 0}, {"mPauseSent", true},
                    {"mStopSent", true}, {"mRegistry", registry}};
            for (Object[] f : fields) {
                // Fails with NoSuchFieldException if the lifecycle library names these fields
                // differently, which becomes an AssertionError below.
                Field field = ProcessLifecycleOwner.class.getDeclaredField((String) f[0]);
                field.setAccessible(true);
                field.set(owner, f[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Creates the initializer so the owner hooks into this test's new application.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        AdLoadRequest.setTestFill(false);
        AppUpdateManager.setTestUpdateAvailable(false);
    }

    private void setLocation(boolean on) {
        // Mode 3 is Settings.Secure.LOCATION_MODE_HIGH_ACCURACY and 0 is LOCATION_MODE_OFF.
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", on ? 3 : 0);
    }

    private void setOffline() {
        // With no active network info, any check of getActiveNetworkInfo sees the device as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 500 ms, such as the stub ad answers posted
        // there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String next(Activity activity) {
        // getNextStartedActivity takes the intent off the queue. Calling this twice gives the
        // first start, then the second.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started or the intent names no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOnlineStoresRemoteConfigAndOpensStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        SharedPreferences ads = app.getSharedPreferences("ad_id", 0);
        assertTrue(ads.getBoolean("app_open_s", false));
        assertEquals(3, app.getSharedPreferences("click", 0).getInt("click", -1));
        assertEquals(1, app.getSharedPreferences("DEFAULT_COUNT", 0).getInt("DEFAULT_COUNT", -1));
        // Nine tier and format pairs, each checked under an "_a_" key and a plain key, so 18 keys
        // in all. For example, "first_a_interstitial" and "first_interstitial". A missing key
        // reads as "" and fails, with the key as the message.
        for (String tier : new String[]{"first", "second", "third"}) {
            for (String format : new String[]{"interstitial", "native", "banner"}) {
                assertTrue(tier + "_a_" + format, ads.getString(tier + "_a_" + format, "").startsWith("ca-app-pub-"));
                assertTrue(tier + "_" + format, ads.getString(tier + "_" + format, "").startsWith("ca-app-pub-"));
            }
        }
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppOpenManager.adUnitId);
        // The app-open ad answers no fill, so the pending launch goes on to Start.
        assertEquals(StartActivity.class.getName(), next(splash));
        assertFalse(AdHelper.launchPending);
    }

    @Test
    public void splashOfflineShowsCardAndToastAndTapRetries() {
        // Must come before the splash is built so its first network check already sees no network.
        setOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        View card = splash.findViewById(R.id.no_internet);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
        // Retrying finishes this splash and starts a new one instead of reloading in place.
        card.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(splash));
    }

    @Test
    public void appOpenAdDismissedWhileLaunchPendingOpensStart() {
        // With fill on, the app-open ad loads and is shown before the launch goes on.
        AdLoadRequest.setTestFill(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(StartActivity.class.getName(), next(splash)); // the splash's own manager showed it
        // The first launch cleared the flag, so it is set again for the second manager.
        AdHelper.launchPending = true;
        AppOpenManager manager = new AppOpenManager(splash, new Intent(splash, StartActivity.class));
        idle();
        // Shown and dismissed: the setting read after dismissal is kept, and the next ad is loaded.
        assertTrue(manager.adEnabled);
        assertNotNull(manager.appOpenAd);
        // This is the second started intent, which comes from the new manager's dismissal, since
        // the first was taken above.
        assertEquals(StartActivity.class.getName(), next(splash));
        assertFalse(AdHelper.launchPending);
    }

    @Test
    public void startUpdateCheck() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No update means no update flow was requested.
        assertNull(shadowOf(start).getLastIntentSenderRequest());

        AppUpdateManager.setTestUpdateAvailable(true);
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 123 is the request code that the onActivityResult calls below answer.
        assertEquals(123, shadowOf(start).getLastIntentSenderRequest().requestCode);
        // Result codes map to toasts: RESULT_CANCELED (0) means canceled, RESULT_OK (-1) means
        // success, and any other value, here 1, means failed.
        start.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        start.onActivityResult(123, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        start.onActivityResult(123, 1, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startCardChecksPermissionsLocationNetworkThenOpensHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View card = start.findViewById(R.id.rel_start);

        // With no permissions granted, the tap asks for all six under code 200 and starts nothing.
        card.performClick();
        assertEquals(200, shadowOf(start).getLastRequestedPermission().requestCode);
        assertEquals(6, shadowOf(start).getLastRequestedPermission().requestedPermissions.length);
        assertNull(next(start));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // The checks run in order: permissions, then location, then network. Each test stage
        // passes the ones before it and fails only the next.
        setLocation(false);
        card.performClick();
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gps.isShowing());
        assertEquals(app.getString(R.string.no_gps), shadowOf(gps).getMessage().toString());
        gps.dismiss();

        setLocation(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        card.performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // The offline prompt is a plain Dialog, not an AlertDialog, so it is found through
        // ShadowDialog.
        assertFalse(offline instanceof AlertDialog);
        assertNull(next(start));
        offline.dismiss();

        // With every check passing, the tap opens Home.
        shadowOf(cm).setActiveNetworkInfo(network);
        card.performClick();
        assertEquals(HomeActivity.class.getName(), next(start));
    }

    @Test
    public void startBackShowsRateExitDialog() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate opens the store page, closes the dialog and leaves Start running.
        dialog.findViewById(R.id.lout_rate).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // Exit finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_exit).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] cards = {R.id.number_location, R.id.rel_bank, R.id.save_location, R.id.rel_location,
                R.id.rel_code, R.id.rel_recharge, R.id.rel_nearby, R.id.rel_tools};
        // Paired with cards by index. Names are relative to the app package.
        String[] screens = {"Trueidcaller.SearchNumberActivity", "bank.Banking_Option_Activity",
                "Save_Phone_Location.Save_Location_Option_Activity", "LocationDetails", "codes.CodesActivity",
                "recharge.RechargeDetailActivity", "NearBy.PlacesNoListActivity", "DeviceinfoActivity"};
        for (int i = 0; i < cards.length; i++) {
            // next() takes each intent off the queue, so every step checks only its own tap.
            home.findViewById(cards[i]).performClick();
            assertEquals("com.welmero.infotech.mobilenumbertracker." + screens[i], next(home));
        }

        // With location off, the three location cards show the GPS dialog and start nothing.
        setLocation(false);
        for (int card : new int[]{R.id.save_location, R.id.rel_location, R.id.rel_nearby}) {
            home.findViewById(card).performClick();
            AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(gps.isShowing());
            assertEquals(app.getString(R.string.no_gps), shadowOf(gps).getMessage().toString());
            gps.dismiss();
            assertNull(next(home));
        }
    }

    /** Taps the menu button and gives the list of the popup it shows. */
    private ListView openMenu(View menuButton) {
        menuButton.performClick();
        // Throws ClassCastException if the latest popup holds anything other than a ListView.
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @Test
    public void homeMenuSharesAndRatesAndBackLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View menuButton = home.findViewById(R.id.menu);
        ListView items = openMenu(menuButton);
        assertEquals(2, items.getCount());
        // performItemClick returns true only when an item click listener handled the tap.
        assertTrue(items.performItemClick(null, 0, 0)); // Share App
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The started intent is a chooser, and the share intent travels inside it under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        // The menu is opened again and its item at index 1 is tapped, which starts the market
        // page.
        assertTrue(openMenu(menuButton).performItemClick(null, 1, 1)); // Rate Us
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        // The back view finishes Home directly, without a dialog.
        home.findViewById(R.id.back).performClick();
        assertTrue(home.isFinishing());
    }
}
