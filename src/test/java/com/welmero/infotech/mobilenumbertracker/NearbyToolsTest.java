/*
 * Tests the nearby places list and the device and system tool screens. open builds whatever
 * activity an intent names by loading that class, so an intent from getNextStartedActivity can be
 * started directly. The nearby tests simulate a GPS location before opening PlacesNoListActivity.
 * They read the visible names from the RecyclerView after forcing a layout, and type waits about a
 * second for a search to take effect. The tool tests feed fixed values through shadows of Build,
 * ActivityManager and StatFs, then compare the screens' text with them.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.mobilenumbertracker.NearBy.PlacesNoListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

/** Nearby places list and the mobile tools screens. */
@RunWith(RobolectricTestRunner.class)
public class NearbyToolsTest {

    private static Activity open(Intent intent) throws Exception {
        // Class.forName on the component's class name, narrowed with asSubclass, lets one helper
        // build any activity. It throws if the intent has no component or names a class that is
        // not an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<String> shown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.revPlacesList);
        rv.measure(0, 0);
        // A very tall box of 100000 pixels makes every item get a view holder. With a short box,
        // positions past the bottom would have none and the loop would throw.
        rv.layout(0, 0, 1000, 100000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtPlaceName)).getText().toString());
        }
        return names;
    }

    private static void type(Activity a, String text) throws InterruptedException {
        ((EditText) a.findViewById(R.id.editSearches)).setText(text);
        // Forty 25 ms sleeps, about one second, each followed by an idle. This gives the search
        // time to post its result if it runs later or off the main thread.
        for (int i = 0; i < 40; i++) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); }
    }

    /** Opens the nearby list with the device at 15.4909, 73.8278 (GPS on). */
    private static Activity nearby() throws Exception {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and a location simulated before the list opens, so the screen
        // can read the device position on start. The same point later appears in the maps URI.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(15.4909);
        here.setLongitude(73.8278);
        shadowOf(lm).simulateLocation(here);
        return open(new Intent(app(), PlacesNoListActivity.class));
    }

    @Test
    public void nearbyListShowsTheKinds() throws Exception {
        List<String> all = shown(nearby());
        // With no search text, the full list of place kinds is shown in its stored order.
        assertEquals(76, all.size());
        assertEquals("Jewelry store", all.get(0));
        assertTrue(all.contains("Hindu temple"));
    }

    @Test
    public void typingBankNarrowsToBank() throws Exception {
        Activity a = nearby();
        type(a, "bank");
        // Lower-case "bank" matches the kind "Bank", so the search ignores case. The empty-state
        // text stays hidden while there are results.
        assertEquals(List.of("Bank"), shown(a));
        assertEquals(View.GONE, a.findViewById(R.id.txtNoPlacesAvailable).getVisibility());
    }

    @Test
    public void noMatchShowsNoPlaces() throws Exception {
        Activity a = nearby();
        // "qqq" matches no kind, so the list is empty and the no-places text is shown.
        type(a, "qqq");
        assertEquals(0, shown(a).size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtNoPlacesAvailable).getVisibility());
    }

    @Test
    public void tapOpensMapsForTheKindAtTheDevice() throws Exception {
        Activity a = nearby();
        type(a, "bank");
        RecyclerView rv = a.findViewById(R.id.revPlacesList);
        // The tap goes to the llPlaceSelect view inside the row, not to the row itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llPlaceSelect).performClick();
        Intent maps = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The URI takes the form geo:latitude,longitude?q=kind, built from the simulated position
        // and the tapped kind.
        assertEquals("geo:15.4909,73.8278?q=Bank", maps.getData().toString());
    }

    @Test
    public void deviceCardShowsThisDevice() throws Exception {
        // Model and manufacturer are set before the tools screen opens, so the device screen reads
        // them when it is created.
        ShadowBuild.setModel("Pixel 8");
        ShadowBuild.setManufacturer("Google");
        Activity tools = open(new Intent(app(), DeviceinfoActivity.class));
        tools.findViewById(R.id.rel_device).performClick();
        Activity info = open(shadowOf(tools).getNextStartedActivity());
        assertEquals("Pixel 8", ((TextView) info.findViewById(R.id.model)).getText().toString());
        assertEquals("Google", ((TextView) info.findViewById(R.id.manufacture)).getText().toString());
        // Version and fingerprint are compared with whatever Robolectric's Build holds, since the
        // test does not set them.
        assertEquals(Build.VERSION.RELEASE, ((TextView) info.findViewById(R.id.version_os)).getText().toString());
        assertEquals(Build.FINGERPRINT, ((TextView) info.findViewById(R.id.build_num)).getText().toString());
    }

    @Test
    public void systemCardShowsMemoryAndStorageTabs() throws Exception {
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB in total and 1L << 30 is 1 GiB available, so used memory is 4 - 1 = 3
        // GiB, the figure expected below.
        mem.totalMem = 4L << 30;
        mem.availMem = 1L << 30;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mem);
        // The data directory gets 1000000 blocks with 250000 free and 250000 available. At 4096
        // bytes a block, used storage is 750000 × 4096 bytes out of 1000000 × 4096.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 250000, 250000);
        Activity tools = open(new Intent(app(), DeviceinfoActivity.class));
        tools.findViewById(R.id.rel_system).performClick();
        Activity sys = open(shadowOf(tools).getNextStartedActivity());
        TabLayout tabs = sys.findViewById(R.id.tabs_main1);
        assertEquals(2, tabs.getTabCount());
        assertEquals("System Info 1", tabs.getTabAt(0).getText().toString());
        assertEquals("System Info 2", tabs.getTabAt(1).getText().toString());
        // Pages are taken in fragment-manager order, which must match the tab order, and each
        // page's root view must itself be a TextView.
        List<Fragment> pages = ((FragmentActivity) sys).getSupportFragmentManager().getFragments();
        // The expected text is built with Formatter.formatFileSize, so the check follows that
        // method's size format instead of fixed strings.
        assertEquals("Memory used: " + Formatter.formatFileSize(app(), 3L << 30) + " of " + Formatter.formatFileSize(app(), 4L << 30),
                ((TextView) pages.get(0).getView()).getText().toString());
        assertEquals("Storage used: " + Formatter.formatFileSize(app(), 750000L * 4096) + " of " + Formatter.formatFileSize(app(), 1000000L * 4096),
                ((TextView) pages.get(1).getView()).getText().toString());
    }
}
