/*
 * Keeps the user's favourite IFSC branches in a private SQLite database that SQLiteOpenHelper
 * creates on first access. isFavorite reports whether any row stores the given IFSC code.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Favourite IFSC branches (table tbl_favorite). */
public class FavoritesDbHelper extends SQLiteOpenHelper {

    public FavoritesDbHelper(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when favorites.db is first created, and SQLite assigns each row's id.
        db.execSQL("CREATE TABLE tbl_favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, bank_name TEXT,"
                + " bank_branch TEXT, bank_city TEXT, bank_state TEXT, bank_district TEXT,"
                + " bank_ifsc TEXT, bank_micr TEXT, bank_address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String ifsc) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT 1 FROM tbl_favorite WHERE bank_ifsc = ?", new String[]{ifsc})) {
            // True when at least one row matches, so duplicate IFSC rows still give true; the
            // cursor is closed by try-with-resources.
            return c.moveToFirst();
        }
    }
}
