/*
 * Gives read-only access to a bank list that ships as a prebuilt SQLite file in the app's assets.
 * Helper.createDatabase copies that file into the app's database directory, open opens the copy
 * read-only, and getAllBanks queries it through the opened connection. createDatabase must run
 * before open, because the read-only open does not create a missing file.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The bank list shipped in assets/banks.db (built from assets/banks.sql). */
public class BankDatabase {
    public static final String DB_NAME = "banks.db";
    public final Helper helper;
    /**
     * Null until open is called, and getAllBanks uses it without a check.
     */
    public SQLiteDatabase db;

    public BankDatabase(Context context) {
        helper = new Helper(context);
    }

    public void open() {
        db = SQLiteDatabase.openDatabase(helper.path().getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Columns: 0 id, 1 name, 2 balance-enquiry number, 3 customer-care number, 4 image. */
    public Cursor getAllBanks() {
        // Rows come back sorted by name, and the caller owns and must close the cursor.
        return db.rawQuery("SELECT id, name, enquiry, customer, image FROM banks ORDER BY name", null);
    }

    /** Copies the database out of assets on first use. */
    public static final class Helper extends SQLiteOpenHelper {
        public final Context context;

        public Helper(Context context) {
            // The version is 1 and onCreate and onUpgrade are empty, so the helper never builds or
            // migrates a schema; the tables come only from the copied asset.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        public File path() {
            return context.getDatabasePath(DB_NAME);
        }

        public void createDatabase() throws IOException {
            File file = path();
            // An existing copy is kept as it is, so a changed asset is not copied over it.
            if (file.exists()) {
                return;
            }
            // The databases directory may not exist yet on a fresh install.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream; try-with-resources
                // closes both streams even if a write throws.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
