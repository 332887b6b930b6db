/*
 * Drives the number-location flow in Robolectric. Each test opens Home, clicks its number-location
 * card to reach the search screen, sets the country code and number, and taps search. It then
 * builds the details screen from the intent that search started. The static contacts list is state
 * shared with the Contacts provider: setUp empties it and registers the provider, so each test
 * sees only the rows it adds before searching. The Places shadow replaces Geocoder for every test
 * in the class, and the map test reads its coordinates back as a marker position.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.SearchNumberActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.UserDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mapmodel.MarkerSpec;

/**
 * Number location: Home's card, the search screen and the details screen it opens. The geocoder
 * shadow below answers at once (Android's own would wait for a geocoding service).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumberLocationTest.Places.class)
public class NumberLocationTest {
    /**
     * Rows served by Contacts in the column order name, number, photo URI. The list is shared with
     * the provider instance that Robolectric creates and is emptied before each test.
     */
    private static final List<Object[]> contacts = new ArrayList<>();

    /** The device's contacts: phone rows with name, number and photo. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection, arguments and sort order are ignored, so every query returns all
         * rows in contacts. That leaves the app's own matching to choose the contact, which
         * matchingContactShowsItsName depends on.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI});
            // addRow takes values in the column order above, so each Object[] needs three entries:
            // name, number and photo URI.
            for (Object[] row : contacts) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Clearing first stops rows added by one test from reaching the next through the static
        // list.
        contacts.clear();
        // Registers Contacts under ContactsContract.AUTHORITY, so the app's contact queries
        // resolve to this provider.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    private static SearchNumberActivity openSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.number_location).performClick();
        // Home's started intent is passed to buildActivity, so the search screen receives whatever
        // extras the card set.
        return Robolectric.buildActivity(SearchNumberActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Picks the country, types the number, taps search and opens the details screen it starts. */
    private static UserDetailsActivity search(int countryCode, String number) {
        SearchNumberActivity search = openSearch();
        // countryPicker is read straight off the activity. The code chosen here decides the
        // expected output: 91 with "9810012345" yields "+919810012345".
        search.countryPicker.setCountryForPhoneCode(countryCode);
        ((EditText) search.findViewById(R.id.number)).setText(number);
        search.findViewById(R.id.rel_search).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        // Idling the main looper runs work the search click posted before the details screen is
        // built from the captured intent.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(UserDetailsActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void indianNumberShowsRegionAndCarrier() {
        UserDetailsActivity details = search(91, "9810012345");
        // The username field shows the full international number when no contact matches. "Delhi"
        // is also the one name that Places can geocode.
        assertEquals("+919810012345", text(details, R.id.username));
        assertEquals("Delhi", text(details, R.id.location));
        assertEquals("Airtel", text(details, R.id.mobNet));
    }

    @Test
    public void pakistaniNumberShowsOperator() {
        UserDetailsActivity details = search(92, "03001234567");
        assertEquals("Jazz", text(details, R.id.mobNet));
        assertEquals("+923001234567", text(details, R.id.username));
        // A two-digit number still opens the details screen, but it gets the fallback carrier
        // text.
        assertEquals("Carrier unavailable.", text(search(92, "30"), R.id.mobNet));
    }

    @Test
    public void otherCountryShowsNameFromIsdList() {
        // Calling code 977 checks the location fallback, which shows a country name rather than a
        // region.
        assertEquals("Nepal", text(search(977, "9841234567"), R.id.location));
    }

    @Test
    public void emptyNumberIsRefused() {
        SearchNumberActivity search = openSearch();
        // No number is typed, so the click must show the toast and start no activity.
        search.findViewById(R.id.rel_search).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void matchingContactShowsItsName() {
        // "12345" must not match the searched number. The second contact's number has a +91 prefix
        // and spaces, so matching has to see past that formatting to return "Asha Verma".
        contacts.add(new Object[]{"Short", "12345", null});
        contacts.add(new Object[]{"Asha Verma", "+91 98450 12345", null});
        assertEquals("Asha Verma", text(search(91, "9845012345"), R.id.username));
    }

    /** The device's geocoder, which knows one place. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() { return true; }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            if (name.equals("Delhi")) {
                Address delhi = new Address(Locale.ENGLISH);
                delhi.setLatitude(28.6139);
                delhi.setLongitude(77.2090);
                found.add(delhi);
            }
            return found;
        }
    }

    @Test
    public void mapGetsOneMarkerAtGeocodedPlace() {
        UserDetailsActivity details = search(91, "9810012345");
        // Exactly one marker must exist, placed at the Places coordinates within 1e-6. This shows
        // the location text passes through the geocoder into the map.
        assertEquals(1, details.googleMap.getMarkers().size());
        MarkerSpec marker = details.googleMap.getMarkers().get(0);
        assertEquals(28.6139, marker.position.latitude, 1e-6);
        assertEquals(77.2090, marker.position.longitude, 1e-6);
    }
}
