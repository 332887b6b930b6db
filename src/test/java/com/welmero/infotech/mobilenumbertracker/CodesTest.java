/*
 * Drives the codes screens under Robolectric. open builds an activity and drains the main looper,
 * so work posted during startup has run before views are read. clickAndNext taps a view and
 * returns the class of the activity the tap launched. rows renders every adapter position to read
 * what a list shows. Search tests change the search text and re-read the list without idling, so
 * the lists must update within the setText call itself.
 */
package com.welmero.infotech.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.Trueidcaller.ISD_Codes_List;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.STD_Codes_List;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Codes: the three cards, and the STD and ISD lists from the bundled database with their search. */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * setup() runs the create, start and resume lifecycle. Idling the main looper afterwards runs
     * anything the activity posted while starting.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity consumes the recorded intent, so each call sees only the launch from
     * its own tap. If the click started nothing, it returns null and getComponent would throw.
     */
    private static String clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Row texts as the list view draws them (each row's two text views joined by a space). */
    private static String rows(ListView list, int first, int second) {
        // Passing null as convertView makes the adapter inflate a fresh row for each position, so
        // rows can be read without laying out the ListView. Each row ends with ';', giving for
        // example "Delhi 011;Mumbai 022;".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.append(((TextView) row.findViewById(first)).getText()).append(' ')
                    .append(((TextView) row.findViewById(second)).getText()).append(';');
        }
        return out.toString();
    }

    @Test
    public void eachCardOpensItsScreen() {
        CodesActivity codes = open(CodesActivity.class);
        assertEquals(STD_Codes_List.class.getName(), clickAndNext(codes, R.id.rel_std));
        assertEquals(ISD_Codes_List.class.getName(), clickAndNext(codes, R.id.rel_isd));
        assertEquals(PinCodeActivity.class.getName(), clickAndNext(codes, R.id.rel_pin));
        // Unlike the three cards, the back image launches nothing and finishes the screen.
        codes.findViewById(R.id.imgBack).performClick();
        assertTrue(codes.isFinishing());
    }

    @Test
    public void stdListShowsStoredCodesAndNarrowsByCity() {
        STD_Codes_List std = open(STD_Codes_List.class);
        ListView list = std.findViewById(R.id.area_list);
        // Before any search, all ten stored rows are listed.
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(rows(list, R.id.std_city, R.id.std_code).startsWith("Delhi 011;Mumbai 022;"));
        EditText search = std.findViewById(R.id.area_search);
        // "MUM" finds Mumbai, so the city match ignores case. "0141" below finds Jaipur by its
        // code, so the search covers both columns.
        search.setText("MUM");
        assertEquals("Mumbai 022;", rows(list, R.id.std_city, R.id.std_code));
        search.setText("0141");
        assertEquals("Jaipur 0141;", rows(list, R.id.std_city, R.id.std_code));
        search.setText("Atlantis");
        assertEquals(0, list.getAdapter().getCount());
        // Clearing the text brings back all ten rows, so an empty query applies no filter.
        search.setText("");
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void isdListShowsCountriesAndNarrowsBySearch() {
        ISD_Codes_List isd = open(ISD_Codes_List.class);
        ListView list = isd.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(rows(list, R.id.isd_country, R.id.isd_code).startsWith("India +91;United States +1;"));
        EditText search = isd.findViewById(R.id.isd_search);
        search.setText("united");
        // Lower-case "united" finds three countries, kept in their listed order.
        assertEquals("United States +1;United Kingdom +44;United Arab Emirates +971;",
                rows(list, R.id.isd_country, R.id.isd_code));
        // The query includes the plus sign as the row shows it, and matches only one country.
        search.setText("+44");
        assertEquals("United Kingdom +44;", rows(list, R.id.isd_country, R.id.isd_code));
        search.setText("Narnia");
        assertEquals(0, list.getAdapter().getCount());
        isd.findViewById(R.id.imgBack).performClick();
        assertTrue(isd.isFinishing());
    }
}
