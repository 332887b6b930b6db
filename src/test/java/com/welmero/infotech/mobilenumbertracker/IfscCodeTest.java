/*
 * Exercises the IFSC search screen against a local parameter server. setUp starts the server and
 * passes its base URL through the system property ifsc.param.base.url. Answers arrive
 * asynchronously, so waitFor polls while idling the main looper until a selector field is set or a
 * toast appears. pick opens a card's picker dialog and taps a row by its text. A chosen bank
 * yields stateSelector, a state yields districtSelector, a district yields branchSelector, and Go
 * fetches details and opens the detail screen. Failure tests switch the property to a failing
 * address partway through a flow, so those tests expect the screen to read the property at each
 * request.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.ifsc.BranchResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.DistrictResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodeDetailActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.StateResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ifsc.IfscCodeDialog;
import app.ifsc.SearchableDialog;

import ifscparam.IfscParamServer;

/** IFSC search: bank, state, district and branch pickers against the stand-in param server, then the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class IfscCodeTest {

    @Before
    public void setUp() {
        // The property is reset before every test, so a test that redirects it does not affect the
        // next one.
        System.setProperty("ifsc.param.base.url", IfscParamServer.start());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with a 25 ms sleep, about five seconds in all. Each pass idles the
        // main looper so results posted from background threads are delivered. The final assert
        // fails the test if the condition never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen as `am start -n` does: nothing in the app opens it, so it must be exported. */
    private static IFSCCodesActivity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app.getPackageName(), IFSCCodesActivity.class.getName());
        assertTrue(app.getPackageManager().getActivityInfo(name, 0).exported);
        IFSCCodesActivity a = Robolectric.buildActivity(IFSCCodesActivity.class, new Intent().setComponent(name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static ListView picker() {
        // The latest dialog is taken to be the picker the card click just opened, so pickers must
        // be shown synchronously on click.
        return ShadowDialog.getLatestDialog().findViewById(R.id.list);
    }

    private static List<String> rows() {
        ListView list = picker();
        List<String> names = new ArrayList<>();
        // Items are cast to String, so each picker adapter must hold plain names.
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add((String) list.getAdapter().getItem(i));
        return names;
    }

    /** Opens the card's picker and taps the row with that name. */
    private static void pick(IFSCCodesActivity a, int card, String name) {
        a.findViewById(card).performClick();
        ListView list = picker();
        // indexOf gives -1 for a missing name, and getView would then fail, so the name must match
        // a listed row exactly.
        int pos = rows().indexOf(name);
        // performItemClick passes the position as both position and id, reaching the list's item
        // click listener as a real tap would.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    /** Starts the screen and picks HDFC Bank and KERALA, up to the district picker. */
    private static IFSCCodesActivity hdfcKerala() throws Exception {
        IFSCCodesActivity a = start();
        // The bank list loads on startup. Each later wait is for the selector that the previous
        // choice loads.
        waitFor(() -> a.bankSelector != null);
        pick(a, R.id.bankSelect, "HDFC Bank");
        waitFor(() -> a.stateSelector != null);
        // The card ids do not follow the level names. distSelect opens the state picker,
        // citySelect the district picker and areaSelect the branch picker.
        pick(a, R.id.distSelect, "KERALA");
        waitFor(() -> a.districtSelector != null);
        return a;
    }

    @Test
    public void bankStateDistrictBranchThenGoShowsTheBranchDetails() throws Exception {
        IFSCCodesActivity a = hdfcKerala();
        pick(a, R.id.citySelect, "ERNAKULAM");
        waitFor(() -> a.branchSelector != null);
        // Opening the branch picker before choosing shows that ERNAKULAM yields exactly one
        // branch.
        a.findViewById(R.id.areaSelect).performClick();
        assertEquals(Arrays.asList("COCHIN - PALARIVATTAM"), rows());
        pick(a, R.id.areaSelect, "COCHIN - PALARIVATTAM");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_go).getVisibility());

        a.findViewById(R.id.rel_go).performClick();
        // peekNextStartedActivity leaves the intent recorded, so getNextStartedActivity on the
        // next line can still take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IFSCCodeDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(IFSCCodeDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HDFC Bank", ((TextView) d.findViewById(R.id.bankname)).getText().toString());
        RecyclerView rv = d.findViewById(R.id.allbanklistrecyleview);
        // RecyclerView creates view holders only during layout. Measuring and laying it out in a
        // 1000 by 2000 box is needed before findViewHolderForAdapterPosition returns the rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Row 0 holds the IFSC code, row 1 state and district, row 2 branch and phone, and row 3
        // the address.
        assertEquals("HDFC0000520", text(rv, 0, R.id.mircchtextview));
        assertEquals("KERALA", text(rv, 1, R.id.mircchtextview));
        assertEquals("ERNAKULAM", text(rv, 1, R.id.mircchtextview2));
        assertEquals("COCHIN - PALARIVATTAM", text(rv, 2, R.id.mircchtextview));
        assertEquals("9895663333", text(rv, 2, R.id.mircchtextview2));
        assertTrue(text(rv, 3, R.id.addresstextview).startsWith("PALARIVATTAM.BUILDING NO. 32/1182"));
        d.findViewById(R.id.rel_share).performClick();
        // The share tap starts an intent whose EXTRA_TEXT lists labelled fields separated by
        // newlines.
        String shared = shadowOf(d).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("State :-KERALA\nDistrict  :-ERNAKULAM\n"));
    }

    private static String text(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a position that was not laid out,
        // which makes this line throw.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void secondStartReadsTheCachedBankList() throws Exception {
        IFSCCodesActivity first = start();
        waitFor(() -> first.bankSelector != null);
        // The banks are already loaded, so the second start is pointed at a local address whose
        // requests are expected to fail. Its bank list can then only come from what the first
        // start cached.
        System.setProperty("ifsc.param.base.url", "http://127.0.0.1:9");
        IFSCCodesActivity second = start();
        // There is no waitFor here: the cached list must be in place by the end of setup and the
        // first idle.
        assertNotNull(second.bankSelector);
        second.findViewById(R.id.bankSelect).performClick();
        assertEquals(Arrays.asList("State Bank of India", "Kotak Mahindra Bank", "HDFC Bank", "ICICI Bank",
                "Bank of Maharashtra", "Airtel Payments Bank"), rows());
    }

    @Test
    public void searchInPickerNarrowsIt() throws Exception {
        IFSCCodesActivity a = start();
        waitFor(() -> a.bankSelector != null);
        a.findViewById(R.id.bankSelect).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.searchBox)).setText("MA");
        // "MA" keeps Kotak Mahindra Bank and Bank of Maharashtra, whose text has "Ma", so the
        // search ignores case. No idle separates setText from this read.
        assertEquals(Arrays.asList("Kotak Mahindra Bank", "Bank of Maharashtra"), rows());
    }

    @Test
    public void failedBranchAndDetailRequestsSayServerIsNotWorking() throws Exception {
        IFSCCodesActivity a = hdfcKerala();
        // The working URL is saved so the second half of the test can restore it.
        String server = System.getProperty("ifsc.param.base.url");
        System.setProperty("ifsc.param.base.url", "http://127.0.0.1:9");
        // Choosing the district now sends the branch request to the failing address, which must
        // produce the server error toast.
        pick(a, R.id.citySelect, "ERNAKULAM");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server is not working.Please try again", ShadowToast.getTextOfLatestToast());

        System.setProperty("ifsc.param.base.url", server);
        // With the URL restored, the same district is picked again so the branches load and one
        // can be chosen.
        pick(a, R.id.citySelect, "ERNAKULAM");
        waitFor(() -> a.branchSelector != null);
        pick(a, R.id.areaSelect, "COCHIN - PALARIVATTAM");
        // Only the detail request sent by Go reaches the failing address. Resetting the toasts
        // makes the next wait see only the toast from that request.
        System.setProperty("ifsc.param.base.url", "http://127.0.0.1:9");
        ShadowToast.reset();
        a.findViewById(R.id.rel_go).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server is not working.Please try again", ShadowToast.getTextOfLatestToast());
        // A failed detail request must not open the detail screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** An answer that is not the expected JSON reports only the failure: no list and no "not available" message. */
    @Test
    public void unreadableAnswersReportOnlyFailure() throws Exception {
        IFSCCodesActivity a = start();
        waitFor(() -> a.bankSelector != null);
        // Kept to show below that a bad answer leaves the bank selector unchanged.
        SearchableDialog banks = a.bankSelector;
        ShadowToast.reset();
        // The same non-JSON text is handed straight to the bank parser and to the state, district
        // and branch listeners, bypassing the network.
        a.bankLoader.parseBanks("Service Unavailable", a);
        new StateResponseListener(a.stateLoader, a).onResponse("Service Unavailable");
        new DistrictResponseListener(a.districtLoader, a).onResponse("Service Unavailable");
        new BranchResponseListener(a.branchLoader, a).onResponse("Service Unavailable");
        assertSame(banks, a.bankSelector);
        // Four toasts are expected, one for each of the four bad answers.
        assertEquals(4, ShadowToast.shownToastCount());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof IfscCodeDialog));
    }

    @Test
    public void bankWithNoStatesShowsNotAvailable() throws Exception {
        IFSCCodesActivity a = start();
        waitFor(() -> a.bankSelector != null);
        pick(a, R.id.bankSelect, "Airtel Payments Bank");
        // The message dialog appears only after the state answer returns, so the wait polls for
        // its bankccnumber view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bankccnumber) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("This bank is not available in our database.",
                ((TextView) d.findViewById(R.id.bankccnumber)).getText().toString());
    }

    @Test
    public void offlineShowsOnlyNoInternet() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        IFSCCodesActivity a = start();
        // This is checked right after startup without waiting, since offline no answer is
        // expected.
        assertEquals(View.VISIBLE, a.findViewById(R.id.opnointernet).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bankSelect).getVisibility());
    }
}
