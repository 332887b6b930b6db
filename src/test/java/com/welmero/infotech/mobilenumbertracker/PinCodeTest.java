/*
 * Exercises the pin-code screens against a local server whose URL setUp stores in the
 * "pincode.base.url" system property. AsyncTask work normally runs inline, so open() (build, then
 * idle the main looper) returns a screen whose list is already filled.
 * parsedRowsWaitForTheUiThread instead queues that work to show that rows arrive only on the UI
 * thread. intent() builds intents with string extras, tapRow() clicks a row and returns the intent
 * it started, and rows() reads each row's textViewName.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.pincode.PinCodeFetcher;

import com.welmero.infotech.mobilenumbertracker.codes.DistrictActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinMainActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinSearchActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PlaceActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PostOfficeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pincodelookup.PincodeServer;

/** Pin codes: search by pin, browse states → districts → post offices → details, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @Before
    public void setUp() {
        // Set before every test, so every screen built afterwards reads the address of the server
        // just started.
        System.setProperty("pincode.base.url", PincodeServer.start());
        // InlineExecutorService runs each task on the submitting thread, so background work
        // finishes while the screen is being set up. Its onPostExecute result is posted to the
        // main looper, which open() then idles.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private static Activity open(Intent intent) throws Exception {
        // The activity class comes from the intent's component by reflection, so any started
        // intent can be opened without naming its type. An intent with no component throws
        // NullPointerException here.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Idling runs posted callbacks such as onPostExecute, so the returned screen already shows
        // its loaded list.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent intent(Class<?> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read as key, value pairs: ("key", "goa", "name", "Goa") puts two extras. An
        // odd count throws ArrayIndexOutOfBoundsException at the last key.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    /** The text of each row's textViewName, as the list shows it. */
    private static List<String> rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row for each position. Rows outside
            // the visible area are therefore read too, which getChildAt would not reach.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewName)).getText().toString());
        }
        return names;
    }

    private static Intent tapRow(Activity a, int listId, int pos) {
        ListView list = a.findViewById(listId);
        // The row's OnItemClickListener receives the inflated row, the position, and an id equal
        // to the position. Null is returned if the listener starts nothing.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void typedPinFindsItsPostOfficeAndOpensItsDetails() throws Exception {
        Activity pin = open(intent(PinCodeActivity.class));
        ((EditText) pin.findViewById(R.id.pin_search)).setText("403507");
        pin.findViewById(R.id.search_pin).performClick();
        Activity search = open(shadowOf(pin).getNextStartedActivity());
        // A single match is expected for 403507, shown as "name - pin".
        assertEquals(Arrays.asList("Mapusa S.O - 403507"), rows(search, R.id.listViewSearch));

        Activity detail = open(tapRow(search, R.id.listViewSearch, 0));
        ListView list = detail.findViewById(R.id.listView);
        // Fields are read from an adapter-built view, while the click below goes to getChildAt(0),
        // the row the ListView has laid out.
        android.view.View card = list.getAdapter().getView(0, null, list);
        assertEquals("Mapusa S.O", ((TextView) card.findViewById(R.id.textViewName)).getText().toString());
        assertEquals("403507", ((TextView) card.findViewById(R.id.textViewPincode)).getText().toString());
        assertEquals("North Goa", ((TextView) card.findViewById(R.id.textViewDistrict)).getText().toString());
        assertEquals("Goa", ((TextView) card.findViewById(R.id.textViewState)).getText().toString());
        assertEquals("Bardez", ((TextView) card.findViewById(R.id.taluk)).getText().toString());
        assertEquals("Panaji H.O", ((TextView) card.findViewById(R.id.head_office)).getText().toString());

        // Tapping the pin code lists that pin's offices, each with its own state.
        list.getChildAt(0).findViewById(R.id.textViewPincode).performClick();
        // Only the first row's state is checked on the screen listing the pin's offices.
        ListView pinList = open(shadowOf(detail).getNextStartedActivity()).findViewById(R.id.listView);
        assertEquals("Goa", ((TextView) pinList.getChildAt(0).findViewById(R.id.textViewState)).getText().toString());

        // Typing a new term searches again after a pause.
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("Candolim");
        // Up to 50 rounds of a 200 ms real sleep plus a looper idle, about 10 s in all, let the
        // delayed search fire. The loop ends early once the Candolim row appears; the assert after
        // it requires that row to be the only one.
        for (int i = 0; i < 50 && !rows(search, R.id.listViewSearch).contains("Candolim S.O - 403515"); i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Candolim S.O - 403515"), rows(search, R.id.listViewSearch));
    }

    @Test
    public void emptyPinIsRefused() throws Exception {
        Activity pin = open(intent(PinCodeActivity.class));
        pin.findViewById(R.id.search_pin).performClick();
        assertEquals("Please Enter Pin Code", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the empty pin started nothing.
        assertNull(shadowOf(pin).getNextStartedActivity());
    }

    @Test
    public void statesThenDistrictsThenPostOffices() throws Exception {
        Activity pin = open(intent(PinCodeActivity.class));
        pin.findViewById(R.id.search_state).performClick();
        Activity states = open(shadowOf(pin).getNextStartedActivity());
        // States come in server order, each formatted as "name (code)".
        assertEquals(Arrays.asList("Goa (GA)", "Delhi (DL)"), rows(states, R.id.listView));

        Activity districts = open(tapRow(states, R.id.listView, 0));
        // Position 0 is Goa, whose two districts are listed in server order.
        assertEquals(Arrays.asList("North Goa", "South Goa"), rows(districts, R.id.listView));

        // Position 1 is South Goa, so its three offices are expected.
        Activity offices = open(tapRow(districts, R.id.listView, 1));
        assertEquals(Arrays.asList("Margao H.O - 403601", "Vasco-da-Gama S.O - 403802", "Canacona S.O - 403702"),
                rows(offices, R.id.listView));
    }

    @Test
    public void districtLoadsNextPageOnScrollAndStopsAtLast() throws Exception {
        // Opened directly with the "key" and "name" extras a district row would pass.
        PlaceActivity place = (PlaceActivity) open(intent(PlaceActivity.class, "key", "goa/North_Goa", "name", "North Goa"));
        List<String> all = Arrays.asList("Panaji H.O - 403001", "Mapusa S.O - 403507", "Porvorim S.O - 403521",
                "Calangute S.O - 403516", "Candolim S.O - 403515", "Bicholim S.O - 403504", "Pernem S.O - 403512",
                "Siolim S.O - 403517", "Aldona S.O - 403508", "Old Goa S.O - 403402", "Ponda S.O - 403401", "Valpoi S.O - 403506");
        // The first page holds 10 of the district's 12 offices.
        assertEquals(all.subList(0, 10), rows(place, R.id.listView));

        ListView list = place.findViewById(R.id.listView);
        // The first pass scrolls to the last row and loads the rest. The second pass scrolls to
        // the end again and must add no rows, leaving the 12 offices once and page still at 3.
        for (int scroll = 0; scroll < 2; scroll++) {
            // Selecting the last index stands for scrolling to the bottom, and the idle that
            // follows runs the fetch and delivers its rows.
            list.setSelection(list.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(all, rows(place, R.id.listView));
            assertEquals(3, place.page);
        }
    }

    /** The five screens that load a list from the pincode server, each as the app opens it. */
    private static Intent[] listScreens() {
        // PinMainActivity needs no extras; the other four get the extras their callers would put,
        // and PinSearchActivity reads "search_term".
        return new Intent[] {intent(PinMainActivity.class), intent(DistrictActivity.class, "key", "goa", "name", "Goa"),
                intent(PlaceActivity.class, "key", "goa/North_Goa", "name", "North Goa"),
                intent(PostOfficeActivity.class, "key", "403001", "name", "403001", "type", "pin"),
                intent(PinSearchActivity.class, "search_term", "403001")};
    }

    /** Rows parsed off the UI thread reach the list only with onPostExecute's notification. */
    @Test
    public void parsedRowsWaitForTheUiThread() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // Each submitted task is stored instead of run, so the test chooses when background work
        // runs and on which thread.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        for (Intent screen : listScreens()) {
            // Cleared per screen so index 0 is that screen's own first task.
            queued.clear();
            Activity a = open(screen);
            // PinSearchActivity fills listViewSearch; the other four screens fill listView.
            ListView list = a.findViewById(screen.getComponent().getClassName().equals(PinSearchActivity.class.getName())
                    ? R.id.listViewSearch : R.id.listView);
            // Running the task on the test thread fetches and parses the rows. The count must
            // still be 0 because onPostExecute is only posted to the main looper; the class name
            // is the failure message.
            queued.get(0).run();
            assertEquals(screen.getComponent().getClassName(), 0, list.getAdapter().getCount());
            // Idling delivers onPostExecute, after which the adapter must report rows.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(list.getAdapter().getCount() > 0);
        }
    }

    @Test
    public void detailStateLinkOpensThatStatesDistricts() throws Exception {
        // Post-office details opened directly with a key path and the "post" type.
        Activity detail = open(intent(PostOfficeActivity.class, "key", "delhi/New_Delhi/Chanakyapuri_S.O",
                "name", "Chanakyapuri S.O - 110021", "type", "post"));
        ListView list = detail.findViewById(R.id.listView);
        // The state field on the details card links to that state's districts screen.
        list.getChildAt(0).findViewById(R.id.textViewState).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DistrictActivity.class.getName(), next.getComponent().getClassName());
        Activity districts = open(next);
        // counter_text shows the state name passed on by the link.
        assertEquals("Delhi", ((TextView) districts.findViewById(R.id.counter_text)).getText().toString());
        assertEquals(Arrays.asList("New Delhi"), rows(districts, R.id.listView));
    }

    @Test
    public void offlineShowsMessageAndFetchesNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network must make every list screen refuse to fetch.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Nulled first, so a non-null value after the loop would show that a request was made.
        PinCodeFetcher.call = null;
        for (Intent screen : listScreens()) {
            // Reset per screen so the toast checked is the one that screen showed, not an earlier
            // one.
            ShadowToast.reset();
            open(screen);
            assertEquals("Internet Connection Not Available", ShadowToast.getTextOfLatestToast());
        }
        assertNull(PinCodeFetcher.call);
    }
}
