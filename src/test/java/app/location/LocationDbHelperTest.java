/*
 * Checks that the location database helper provides a SaveLocation table that stores a place as
 * text columns and deletes it by Id. The test inserts one row, reads it back by the returned id,
 * deletes it and then expects an empty table, so it relies on starting from a fresh database.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the helper alone, without the app's start-up
public class LocationDbHelperTest {

  @Test
  public void savedPlaceReadsBackAndDeletedOneIsGone() {
    SQLiteDatabase db = new LocationDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("TrotlineName", "MG Road, Pune");
    values.put("Latitude", "18.5204");
    values.put("Longitude", "73.8567");
    values.put("Note", "Monday 01-Jan-2024");
    // insert returns the new row's id, which is used for both the lookup and the delete.
    long id = db.insert("SaveLocation", null, values);

    // Column indexes 0 to 3 follow the order of this SELECT, not the table's column order.
    Cursor c = db.rawQuery("SELECT TrotlineName, Latitude, Longitude, Note FROM SaveLocation WHERE Id = ?", new String[]{String.valueOf(id)});
    c.moveToFirst();
    assertEquals("MG Road, Pune", c.getString(0));
    assertEquals("18.5204", c.getString(1));
    assertEquals("73.8567", c.getString(2));
    assertEquals("Monday 01-Jan-2024", c.getString(3));
    c.close();

    db.delete("SaveLocation", "Id = ?", new String[]{String.valueOf(id)});
    Cursor gone = db.rawQuery("SELECT Id FROM SaveLocation", null);
    // A count of 0 holds only if this was the table's only row.
    assertEquals(0, gone.getCount());
    gone.close();
  }
}
