/*
 * Tests the recharge flow. pick() goes from Home's card through the operator and circle spinners
 * to the intent the plans button starts. openPlans builds RechargePlanActivity from that intent,
 * and waitFor polls until the view pager has an adapter, which the tests treat as loading
 * finished. setUp starts RechargePlanServer and puts its URL in "recharge.base.url", so plan lists
 * come from its catalog. tab() finds a tab's rows through the "page" argument of the fragment
 * holding them.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargeDetailActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargePlanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.RechargePlanServer;

/** Recharge: Home's card, the operator and circle picker, and the plan tabs from the stand-in catalog. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("recharge.base.url", RechargePlanServer.start());
    }

    private static void waitFor(BooleanSupplier done) {
        // Each round does a real 100 ms sleep so the network thread can progress, then advances
        // the main looper by 100 ms to run what it posted. Up to 100 rounds, about 10 s, run
        // before failing with "timed out".
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends the test as an assertion failure instead of leaving a checked
                // exception to the caller.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Home's recharge card, then the picker: returns the intent the picker starts. */
    private static Intent pick(String operator, String circle) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rel_recharge).performClick();
        RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        select(detail.findViewById(R.id.spinnerOperator), operator);
        select(detail.findViewById(R.id.spinnerCircle), circle);
        detail.findViewById(R.id.btnPlans).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so the argument must equal the spinner's item value.
            // If several match, the last one wins; if none matches, the spinner keeps its
            // selection without any error.
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
    }

    private static RechargePlanActivity openPlans(Intent intent) {
        RechargePlanActivity plans = Robolectric.buildActivity(RechargePlanActivity.class, intent).setup().get();
        return plans;
    }

    /** The rows the given tab shows. */
    private static LinearLayout tab(RechargePlanActivity plans, int index) {
        // Only fragments with arguments are considered. The first whose "page" equals index
        // supplies its planList, and the method throws if no such fragment is attached.
        for (Fragment f : plans.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("page") == index) {
                return f.getView().findViewById(R.id.planList);
            }
        }
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void pickingOperatorAndCircleOpensPlans() {
        Intent intent = pick("Jio", "Mumbai");
        assertEquals(RechargePlanActivity.class.getName(), intent.getComponent().getClassName());
        // The operator travels as "Card" and the circle as "State".
        assertEquals("Jio", intent.getStringExtra("Card"));
        assertEquals("Mumbai", intent.getStringExtra("State"));
        RechargePlanActivity plans = openPlans(intent);
        waitFor(() -> plans.viewPager.getAdapter() != null);
        assertEquals(5, plans.tabLayout.getTabCount());
        // Tab 1 for Jio in Mumbai holds 2 plan rows.
        assertEquals(2, tab(plans, 1).getChildCount());
    }

    @Test
    public void plansOverTwoPagesLandInTheirTabs() {
        RechargePlanActivity plans = openPlans(pick("Airtel", "Delhi NCR"));
        waitFor(() -> plans.viewPager.getAdapter() != null);
        // Two catalog pages were fetched for Airtel in Delhi NCR. Their 32 plans (6 + 13 + 4 + 8 +
        // 1) are split into the five titled tabs checked below.
        assertEquals(2, plans.pageNumber);
        String[] titles = {"Top up", "Special Recharge", "Roaming", "2G/3G/4G Data", "Full Talktime"};
        int[] counts = {6, 13, 4, 8, 1};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], plans.tabLayout.getTabAt(i).getText().toString());
            assertEquals(titles[i], counts[i], tab(plans, i).getChildCount());
        }
        // The fourth row of the Roaming tab.
        View roaming = tab(plans, 2).getChildAt(3);
        // The price is shown with the rupee sign, a space, then the amount.
        assertEquals("\u20B9 2998", ((TextView) roaming.findViewById(R.id.planPrice)).getText().toString());
        assertEquals("Validity: 30 days", ((TextView) roaming.findViewById(R.id.planValidity)).getText().toString());
        assertEquals("International roaming, 5GB data, 200 min calls",
                ((TextView) roaming.findViewById(R.id.planDescription)).getText().toString());
    }

    @Test
    public void noPlansShowsNotFound() {
        RechargePlanActivity plans = openPlans(pick("MTNL", "Kolkata"));
        waitFor(() -> plans.viewPager.getAdapter() != null);
        assertEquals(View.VISIBLE, plans.notFoundText.getVisibility());
        // With no plans, the not-found text must be visible and the loading dialog closed.
        assertFalse(plans.loadingDialog.isShowing());
    }

    @Test
    public void rotatingWhileLoadingOrLoadedListsEachPlanOnce() throws Exception {
        ActivityController<RechargePlanActivity> screen = Robolectric.buildActivity(RechargePlanActivity.class,
                pick("Airtel", "Delhi NCR")).setup();
        // Recreated right after setup, so the first instance is still loading when it is replaced.
        screen.recreate();
        RechargePlanActivity plans = screen.get();
        waitFor(() -> plans.viewPager.getAdapter() != null);
        // Time for the first screen's page chain, had it gone on, to reach the lists too.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(13, RechargePlanActivity.specialPlans.size());
        // Rotated again once loaded: the tabs are built anew from the reloaded lists.
        RechargePlanActivity reloaded = screen.recreate().get();
        waitFor(() -> reloaded.viewPager.getAdapter() != null);
        assertEquals(13, tab(reloaded, 1).getChildCount());
    }

    @Test
    public void offlineShowsNoData() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        RechargePlanActivity plans = openPlans(pick("Airtel", "Delhi NCR"));
        // With no network, the no-data text is visible right after setup, so no waitFor is needed.
        assertEquals(View.VISIBLE, plans.dataText.getVisibility());
    }
}
