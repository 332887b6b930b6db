/*
 * Opens the SQLite file Locationdata.db at schema version 1 and, on first creation, builds three
 * tables: Trotline, SaveLocation and CachesTable. Each table has an autoincrement Id, and every
 * other column is TEXT, including coordinates, distances, dates and image entries. Any version
 * change drops all three tables and recreates them, so stored rows do not survive an upgrade.
 */
package app.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LocationDbHelper extends SQLiteOpenHelper {

  public LocationDbHelper(
    Context context
  ) {
    // null selects the default cursor factory; raising the version number makes existing databases
    // run onUpgrade.
    super(
      context,
      "Locationdata.db",
      null,
      1
    );
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    db.execSQL(
      "create table Trotline("
        + "Id INTEGER PRIMARY KEY AUTOINCREMENT "
        + ", TrotlineName TEXT , Latitude TEXT , Longitude TEXT"
        + ", DestiLatitude TEXT , DestiLongitude TEXT"
        + ", Distances TEXT, Note TEXT )"
    );

    // The delete click handler removes rows from this table by Id.
    db.execSQL(
      "create table SaveLocation("
        + "Id INTEGER PRIMARY KEY AUTOINCREMENT "
        + ", TrotlineName TEXT "
        + ", Latitude TEXT "
        + ", Longitude TEXT"
        + ", Note TEXT )"
    );

    // Each catch can keep up to ten image entries, one per TEXT column.
    db.execSQL(
      "create table CachesTable("
        + "Id INTEGER PRIMARY KEY AUTOINCREMENT "
        + ", CatchName TEXT "
        + ", Dates TEXT "
        + ", Times TEXT"
        + ", Latitude TEXT "
        + ", Longitude TEXT"
        + ", Length TEXT "
        + ", Weight TEXT"
        + ", Note TEXT "
        + ", ImgOne TEXT "
        + ", ImgTwo TEXT "
        + ", ImgThree TEXT "
        + ", ImgFour TEXT "
        + ", ImgFive TEXT "
        + ",ImgSix TEXT "
        + ", ImgSeven TEXT "
        + ", ImgEight TEXT "
        + ", ImgNine TEXT "
        + ",ImgTen TEXT "
      + ")"
    );
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // IF EXISTS lets the drops succeed even when a table was never created.
    db.execSQL("DROP TABLE IF EXISTS Trotline");
    db.execSQL("DROP TABLE IF EXISTS SaveLocation");
    db.execSQL("DROP TABLE IF EXISTS CachesTable");
    onCreate(db);
  }
}
