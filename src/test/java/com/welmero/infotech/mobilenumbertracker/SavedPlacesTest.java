/*
 * Tests saved places, starting from Save_Location_Option_Activity. setUp builds that screen fresh
 * after granting location permissions, enabling GPS and simulating a fix at 18.5204, 73.8567.
 * open() optionally clicks a view, checks the class of the started activity and builds it.
 * saveOnMap presses the map screen's add and save buttons, and what it saves reaches the list and
 * details screens built later in the same test. The class-level shadow is
 * LocationTest.PuneGeocoder, which supplies the address text the map screen shows.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.AddParkingMap;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.CheeckSavedLocation;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.Save_Location_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.SavedLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import maps.MapController;

/** Saved places: save the current spot, list it, open it, route to it, delete it; a picked place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.PuneGeocoder.class)
public class SavedPlacesTest {
    private Application app;
    private Save_Location_Option_Activity options;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(LocationTest.fix(18.5204, 73.8567));
        // Both tests begin from this options screen.
        options = Robolectric.buildActivity(Save_Location_Option_Activity.class, new Intent(app, Save_Location_Option_Activity.class)).setup().get();
    }

    private <T extends AppCompatActivity> T open(Activity from, int viewId, Class<T> type) {
        // A viewId of 0 means the intent was already started, by a row tap or a delete, so only
        // the started intent is read.
        if (viewId != 0) {
            from.findViewById(viewId).performClick();
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        // Failing here names the expected and actual screen before any build is attempted.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void saveOnMap(AddParkingMap map) {
        map.findViewById(R.id.add_parking_btn).performClick();
        map.findViewById(R.id.saveparking_btn).performClick();
        // The toast confirms the save before the tests go on to the list.
        assertEquals("Location Save", ShadowToast.getTextOfLatestToast());
    }

    private static void tap(RecyclerView list, View row) {
        // Down and up share one point 5 px inside the row's top-left corner and are 50 ms apart,
        // so the list sees a short tap on that row.
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void saveListOpenRouteAndDelete() {
        AddParkingMap map = open(options, R.id.parkingBtn, AddParkingMap.class);
        // The map fragment's map is a MapController, whose camera target must match the simulated
        // fix.
        MapController googleMap = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals(18.5204, googleMap.getCameraTarget().latitude, 1e-9);
        assertEquals(R.drawable.pin, googleMap.getMarkers().get(0).icon);
        // The address text comes from the geocoder for the simulated fix.
        assertEquals("PuneIndiaMG Road", text(map, R.id.addressTxt));
        map.findViewById(R.id.hybridmap).performClick();
        // Tapping hybridmap must set the map type to 4.
        assertEquals(4, googleMap.getMapType());
        saveOnMap(map);

        SavedLocation list = open(options, R.id.savedParkingBtn, SavedLocation.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("PuneIndiaMG Road", ((TextView) row.findViewById(R.id.nametxt)).getText().toString());
        // The latitude is shown as the double's string form, "18.5204".
        assertEquals("18.5204", ((TextView) row.findViewById(R.id.latitude_txt)).getText().toString());

        tap(rows, row);
        CheeckSavedLocation details = open(list, 0, CheeckSavedLocation.class);
        assertEquals("PuneIndiaMG Road", text(details, R.id.locationName_edt));
        assertEquals("73.8567", text(details, R.id.longitude_txt));
        // The details note field shows the same date text the map screen showed when saving.
        assertEquals(text(map, R.id.date_txt), text(details, R.id.addNote_edt));

        details.findViewById(R.id.route_btn).performClick();
        Intent route = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route is an ACTION_VIEW intent with the destination formatted to six decimals
        // (18.5204 becomes "18.520400") and a fixed label after it.
        assertEquals("http://maps.google.com/maps?daddr=18.520400,73.856700 (Where the party is at)", route.getData().toString());

        details.findViewById(R.id.delete_btn).performClick();
        assertEquals("Deleted successfully.", ShadowToast.getTextOfLatestToast());
        // Delete starts the list screen again, which must now be empty.
        SavedLocation after = open(details, 0, SavedLocation.class);
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pickedPlaceFillsAddressAndCoordinates() {
        AddParkingMap map = open(options, R.id.parkingBtn, AddParkingMap.class);
        Place place = Place.builder().setAddress("Gateway of India, Mumbai").setLatLng(new LatLng(18.9220, 72.8347)).build();
        // The autocomplete result is delivered directly, with request code 1 and a Place extra,
        // instead of launching the picker.
        map.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        assertEquals("Gateway of India, Mumbai", text(map, R.id.addressTxt));
        saveOnMap(map);

        SavedLocation list = open(options, R.id.savedParkingBtn, SavedLocation.class);
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("Gateway of India, Mumbai", ((TextView) row.findViewById(R.id.nametxt)).getText().toString());
        // 18.9220 shows as "18.922" because the double's string form drops trailing zeros, while
        // 72.8347 keeps all four decimals.
        assertEquals("18.922", ((TextView) row.findViewById(R.id.latitude_txt)).getText().toString());
        assertEquals("72.8347", ((TextView) row.findViewById(R.id.longitude_txt)).getText().toString());
        // The list screen shows its banner once a saved row exists.
        assertTrue(list.findViewById(R.id.ads_banner).getVisibility() == View.VISIBLE);
    }
}
