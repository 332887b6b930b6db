/*
 * Drives the bank screens under Robolectric against an IFSC server started in setUp, whose base
 * URL reaches the app through a system property. Helpers open activities from the intents the app
 * starts, lay out RecyclerViews so their rows exist, and click rows by their shown text, so a test
 * can walk the bank, state, district and branch lists down to the details screen. Replies arrive
 * off the main thread, so await polls and idles the main looper until a condition holds. One test
 * swaps the base URL and clears the cached Retrofit client, then restores both.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankBranchIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankDistIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.RetrofitClient;
import com.welmero.infotech.mobilenumbertracker.bank.Banking_Option_Activity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ifscserver.IfscServer;

/** Bank: balance-enquiry dialler and the IFSC lookup against the stand-in IFSC server. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {

    @Before
    public void setUp() {
        System.setProperty("ifsc.branch.base.url", IfscServer.start());
    }

    /** Retrofit answers on OkHttp threads, then posts to the main looper: idle it until cond holds. */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        // Up to 200 rounds of 25 ms give about five seconds before the final assert fails with
        // "timed out".
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling after each sleep runs the callbacks posted to the main looper, which is where
            // results arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent names the activity class, and setup takes the activity through create, start
        // and resume.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // When the activity recorded no started intent, the application's queue is checked
        // instead.
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A RecyclerView creates no child rows until it is measured and laid out, and the fixed
        // 1000x4000 size decides how many rows exist to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Clicks the list row showing text and returns the screen it opens. */
    private static Activity pick(Activity a, int listId, String text) throws Exception {
        if (listId == R.id.rv_bank_name) {
            // The IFSC lists get their adapter later, so pick waits for one; the balance grid is
            // searched at once.
            await(() -> ((RecyclerView) a.findViewById(listId)).getAdapter() != null);
        }
        RecyclerView rv = laidOut(a, listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_country);
            // Rows are matched on the exact text of tv_country, so a row outside the laid-out area
            // cannot be found.
            if (text.equals(name.getText().toString())) {
                rv.getChildAt(i).performClick();
                return open(next(a));
            }
        }
        // Reaching here means no laid-out row showed the text.
        throw new AssertionError("no row " + text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static IFSCDetailsActivity details(String bank, String state, String district, String branch) throws Exception {
        // The four extras carry lowercase, hyphenated values for bank, state, district and branch.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), IFSCDetailsActivity.class)
                .putExtra("selectedBankValue", bank).putExtra("selectedBankStateValue", state)
                .putExtra("selectedBankDistValue", district).putExtra("selectedBankBranchValue", branch);
        return (IFSCDetailsActivity) open(i);
    }

    private static IFSCDetailsActivity sbiDelhi() throws Exception {
        IFSCDetailsActivity d = details("state-bank-of-india", "delhi", "new-delhi", "new-delhi-main-branch");
        // Waiting for ifscCode means the views are read only after the lookup has completed.
        await(() -> d.ifscCode != null);
        return d;
    }

    @Test
    public void bankListOpensDiallerForBothNumbers() throws Exception {
        Activity option = Robolectric.buildActivity(Banking_Option_Activity.class).setup().get();
        // The balance option starts the bank list screen, which next and open then pick up.
        option.findViewById(R.id.check_balance).performClick();
        Activity list = open(next(option));
        Activity balance = pick(list, R.id.gridView, "State Bank of India");
        // The balance screen shows the chosen bank's enquiry number.
        assertEquals("09223766666", text(balance, R.id.balanceNumber));
        balance.findViewById(R.id.checkBalance).performClick();
        Intent dial = next(balance);
        // Both buttons start ACTION_DIAL with a tel: URI, which opens the dialler without placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09223766666", dial.getDataString());
        balance.findViewById(R.id.checkCustomer).performClick();
        assertEquals("tel:18001234", next(balance).getDataString());
    }

    @Test
    public void choosingBankStateDistrictBranchShowsDetails() throws Exception {
        Activity option = Robolectric.buildActivity(Banking_Option_Activity.class).setup().get();
        option.findViewById(R.id.ifsc_code).performClick();
        Activity banks = open(next(option));
        // Each pick clicks a row and opens the next level, narrowing bank, state, district and
        // branch in turn.
        Activity states = pick(banks, R.id.rv_bank_name, "State Bank of India");
        Activity districts = pick(states, R.id.rv_bank_name, "Maharashtra");
        Activity branches = pick(districts, R.id.rv_bank_name, "Mumbai");
        IFSCDetailsActivity d = (IFSCDetailsActivity) pick(branches, R.id.rv_bank_name, "Mumbai Main Branch");
        await(() -> d.ifscCode != null);
        assertEquals("SBIN0000300", text(d, R.id.tv_IFSC));
        assertEquals("400002002", text(d, R.id.tv_MICR));
        assertEquals("Mumbai Main Branch", text(d, R.id.tv_Branch));
        assertEquals("Maharashtra", text(d, R.id.tv_State));
        assertEquals("State Bank of India", text(d, R.id.counter_text));
    }

    private static SearchView findSearch(View v) {
        if (v instanceof SearchView) return (SearchView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SearchView s = findSearch(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    @Test
    public void searchNarrowsAndEmptyQueryRestores() throws Exception {
        BankIFSCActivity banks = Robolectric.buildActivity(BankIFSCActivity.class).setup().get();
        await(() -> banks.adapter != null);
        // The server supplies two banks before any filter is applied.
        assertEquals(2, banks.adapter.getItemCount());
        SearchView search = findSearch(banks.getWindow().getDecorView());
        assertNotNull(search);
        // The query is not submitted, so the filter runs on the text change alone.
        search.setQuery("paytm", false);
        assertEquals(1, laidOut(banks, R.id.rv_bank_name).getChildCount());
        // bankValues follows the filtered rows, so index 0 now holds the matching bank's value.
        assertEquals("paytm-payments-bank", banks.bankValues.get(0));
        search.setQuery("", false);
        // An empty query brings both rows back.
        assertEquals(2, laidOut(banks, R.id.rv_bank_name).getChildCount());
    }

    /** Each list keeps a row whose value matches a double-spaced query paired with its name, down to the branch. */
    @Test
    public void doubleSpacedSearchOpensTheRowItShows() throws Exception {
        Activity screen = Robolectric.buildActivity(BankIFSCActivity.class).setup().get();
        String[][] steps = {{"payments  bank", "Paytm Payments Bank"}, {"uttar  pradesh", "Uttar Pradesh"},
                {"gautam  buddh", "Gautam Buddh Nagar"}, {"noida  branch", "Noida Branch"}};
        for (String[] step : steps) {
            // The lambda below needs an effectively final variable, so each step copies screen
            // into list.
            Activity list = screen;
            await(() -> ((RecyclerView) list.findViewById(R.id.rv_bank_name)).getAdapter() != null);
            // Each query has two spaces between its words, yet the row must still show and open
            // its own next screen.
            findSearch(list.getWindow().getDecorView()).setQuery(step[0], false);
            screen = pick(list, R.id.rv_bank_name, step[1]);
        }
        IFSCDetailsActivity d = (IFSCDetailsActivity) screen;
        await(() -> d.ifscCode != null);
        assertEquals("PYTM0123456", text(d, R.id.tv_IFSC));
    }

    /** Points the app's (cached) Retrofit client at base. */
    private static void branchApi(String base) throws Exception {
        System.setProperty("ifsc.branch.base.url", base);
        Field client = RetrofitClient.class.getDeclaredField("retrofit2");
        client.setAccessible(true);
        // Clearing the static field makes the next request rebuild the client from the new
        // property.
        client.set(null, null);
    }

    @Test
    public void errorStatusIsShownOnEveryScreen() throws Exception {
        // Adding "missing/" to the server base makes every request answer 404.
        branchApi(IfscServer.start() + "missing/");
        try {
            for (Class<?> screen : new Class<?>[] {BankIFSCActivity.class, BankStateIFSCActivity.class,
                    BankDistIFSCActivity.class, BankBranchIFSCActivity.class}) {
                // Resetting before each screen makes await wait for that screen's toast, not one
                // left by the previous screen.
                ShadowToast.reset();
                Activity a = open(new Intent(RuntimeEnvironment.getApplication(), screen));
                await(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
                // The progress bar is hidden after an error as well.
                assertEquals(View.GONE, a.findViewById(R.id.pBar).getVisibility());
            }
            ShadowToast.reset();
            details("state-bank-of-india", "delhi", "new-delhi", "new-delhi-main-branch");
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        } finally {
            // The working base URL is restored even if an assert fails, so later tests reach the
            // real endpoints.
            branchApi(IfscServer.start());
        }
    }

    @Test
    public void branchWithoutMicrShowsNA() throws Exception {
        IFSCDetailsActivity d = details("paytm-payments-bank", "uttar-pradesh", "gautam-buddh-nagar", "noida-branch");
        await(() -> d.ifscCode != null);
        assertEquals("PYTM0123456", text(d, R.id.tv_IFSC));
        // A branch with no MICR code shows "N.A." in the MICR field.
        assertEquals("N.A.", text(d, R.id.tv_MICR));
    }

    @Test
    public void favouriteTwiceSaysAlreadyAdded() throws Exception {
        IFSCDetailsActivity d = sbiDelhi();
        d.favButton.performClick();
        // The first click saves the branch and confirms with a toast.
        assertEquals("Successfully added to Favorite List", ShadowToast.getTextOfLatestToast());
        d.favButton.performClick();
        // The snackbar text is read only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        TextView bar = d.findViewById(com.google.android.material.R.id.snackbar_text);
        // A second click on the same branch is reported as already added.
        assertEquals("Data already Added!!", bar.getText().toString());
    }

    @Test
    public void shareSendsDetailsText() throws Exception {
        IFSCDetailsActivity d = sbiDelhi();
        d.shareCard.performClick();
        Intent chooser = next(d);
        // The share button starts a chooser whose EXTRA_INTENT is the send intent holding the
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body lists one label and value pair per line, separated by two tabs, starting with
        // bank name, IFSC and MICR.
        assertTrue(body, body.startsWith("Bank name :\t\tState Bank of India\nIFSC Code :\t\tSBIN0000691\nMICR code :\t\t110002087"));
        assertTrue(body, body.contains("Address :\t\t11 Sansad Marg, New Delhi 110001"));
    }

    @Test
    public void serverMessageIsShown() throws Exception {
        // An unknown branch makes the server reply with a message, which the screen shows as a
        // toast.
        details("state-bank-of-india", "delhi", "new-delhi", "no-such-branch");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No branch found for the given bank, state, district and branch", ShadowToast.getTextOfLatestToast());
    }
}
