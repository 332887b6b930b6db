/*
 * Tests the location details screen and the map screen it opens, using Robolectric shadows for
 * permissions, LocationManager and Geocoder. setUp grants both location permissions and enables
 * location and the GPS provider, so each test starts with GPS working and turns it off where it
 * needs to. PuneGeocoder is installed for the whole class through @Config, which makes the place
 * lookup fixed so the city, state and country fields can be compared exactly. The first test goes
 * from the home screen to the details screen and then to MapDetails, reading the markers from the
 * map fragment's controller.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.SupportMapFragment;
import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.MapDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import maps.MapController;

/** Location details (coordinates and geocoded place), the GPS-off dialog and MapDetails' marker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.PuneGeocoder.class)
public class LocationTest {
    /** Answers every reverse lookup with one address in Pune, whatever Geocoder instance asks. */
    @Implements(Geocoder.class)
    public static class PuneGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation. The coordinates and
         * maxResults are ignored, and the address is built with Locale.ENGLISH.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("Pune");
            address.setAdminArea("Maharashtra");
            address.setCountryName("India");
            address.setAddressLine(0, "MG Road");
            return Collections.singletonList(address);
        }
    }

    private Application app;
    private LocationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted so the screens' location permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location is enabled both globally and for the GPS provider. The GPS-off test turns only
        // the provider back off.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowKnownFixAndPlaceThenMapShowsMarker() {
        // The last known GPS location is set before the home screen starts, so the details screen
        // can show it without waiting for a live update.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(18.5204, 73.8567));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rel_location).performClick();
        // The details screen is built from the intent that the home card tap launched.
        LocationDetails details = Robolectric.buildActivity(LocationDetails.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling runs work the screen posted to the main looper before the fields are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The coordinates appear as the plain decimal text of the doubles, 18.5204 and 73.8567,
        // with no rounding or padding.
        assertEquals("18.5204", text(details, R.id.latitude));
        assertEquals("73.8567", text(details, R.id.longitude));
        assertEquals("Pune", text(details, R.id.fieldCity));
        assertEquals("Maharashtra", text(details, R.id.fieldState));
        assertEquals("India", text(details, R.id.fieldCountry));

        details.findViewById(R.id.rel_show).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MapDetails.class.getName(), next.getComponent().getClassName());
        MapDetails mapDetails = Robolectric.buildActivity(MapDetails.class, next).setup().get();
        // getMap returns a maps.MapController whose getMarkers lists the markers the screen added.
        MapController map = ((SupportMapFragment) mapDetails.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // Exactly one marker is expected, placed at the same coordinates within 1e-9.
        assertEquals(1, map.getMarkers().size());
        assertEquals(18.5204, map.getMarkers().get(0).position.latitude, 1e-9);
        assertEquals(73.8567, map.getMarkers().get(0).position.longitude, 1e-9);
    }

    @Test
    public void gpsOffShowsEnableDialogAndCancelLeaves() {
        // Only the GPS provider is turned off; location stays enabled from setUp.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Built from a direct intent rather than through the home screen, since only the dialog
        // shown at startup is checked.
        LocationDetails details = Robolectric.buildActivity(LocationDetails.class, new Intent(app, LocationDetails.class)).setup().get();

        // The dialog is shown during setup, so it is already the latest dialog without idling.
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GPS is disabled. Would you like to enable it?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling should close the screen. Idling runs any posted work before isFinishing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
