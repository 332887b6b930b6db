/*
 * Holds one process-wide, read-only connection to the bundled STD and ISD code tables in a static
 * field shared by all callers. open copies the asset database into the app's database directory
 * the first time and then opens it. query runs raw SQL on that shared connection, so open must
 * have been called first.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The STD and ISD code tables shipped in assets/codes.db (built from assets/codes.sql). */
public final class DatabaseHelper {
    public static final String DB_NAME = "codes.db";
    public static SQLiteDatabase db;

    private DatabaseHelper() {
    }

    /** Copies the database out of assets on first use and opens it read-only. */
    public static void open(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        // Reuses the connection while it is still open on this same path, so repeated open calls
        // from several screens do no extra work.
        if (db != null && db.isOpen() && file.getPath().equals(db.getPath())) {
            return;
        }
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // Wraps the IOException in an unchecked exception so callers need not declare it.
                throw new IllegalStateException("cannot copy " + DB_NAME, e);
            }
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public static Cursor query(String sql) {
        // The caller must close the returned cursor.
        return db.rawQuery(sql, null);
    }
}
