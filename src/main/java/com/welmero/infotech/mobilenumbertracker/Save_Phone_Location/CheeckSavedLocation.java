/*
 * Shows one saved location in detail. The row id comes from the "id" intent extra. The matching
 * SaveLocation row is read into name, latitude, longitude and note, and those values are shown in
 * four text views. The delete and route buttons get listeners that receive this activity, and a
 * banner ad is placed in adView1.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.R;

import app.location.DeleteOrBackClickListener;
import app.location.LocationDbHelper;
import app.location.OpenMapsClickListener;

import navigation.NavigationClickListener;

import ads.AdHelper;

public class CheeckSavedLocation extends AppCompatActivity {
    public String id;
    public TextView latitudeText,longitudeText;
    public TextView nameText,noteText;

    public String name,latitude,longitude,note;
    public Button deleteButton;
    public Button routeButton;
    public RelativeLayout backButton;
    public LocationDbHelper dbHelper;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cheeck_saved_location);

        /*banner ads*/
        AdHelper adHelper = new AdHelper(this);
        // Both keys are set before getAdUnitId reads primaryBannerKey.
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.adView1);
        // showBanner receives the unit id resolved from primaryBannerKey.
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId(adHelper.primaryBannerKey));


        ((TextView) findViewById(R.id.counter_text)).setText("Detail");
        this.backButton = (RelativeLayout) findViewById(R.id.imgBack);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new NavigationClickListener(2, this));
        this.nameText = (TextView) findViewById(R.id.locationName_edt);
        this.latitudeText = (TextView) findViewById(R.id.latitude_txt);
        this.longitudeText = (TextView) findViewById(R.id.longitude_txt);
        this.noteText = (TextView) findViewById(R.id.addNote_edt);
        this.deleteButton = (Button) findViewById(R.id.delete_btn);
        this.routeButton = (Button) findViewById(R.id.route_btn);
        this.dbHelper = new LocationDbHelper(this);
        // The id extra must parse as an integer. Integer.valueOf throws NumberFormatException for
        // null or non-numeric text, before any query runs.
        String locationId = getIntent().getStringExtra("id");
        this.id = locationId;
        // Integer.valueOf normalises the id text, so "07" becomes 7 in the WHERE clause.
        Cursor rawQuery = this.dbHelper.getWritableDatabase().rawQuery("SELECT * FROM SaveLocation WHERE Id='" + Integer.valueOf(locationId) + "'", (String[]) null);
        rawQuery.getCount();
        // Columns are read by position 1 to 4. If several rows match, the last one's values win;
        // if none match, the four fields stay null.
        while (rawQuery.moveToNext()) {
            this.name = rawQuery.getString(1);
            this.latitude = rawQuery.getString(2);
            this.longitude = rawQuery.getString(3);
            this.note = rawQuery.getString(4);
        }
        this.nameText.setText(this.name);
        this.latitudeText.setText(this.latitude);
        this.longitudeText.setText(this.longitude);
        this.noteText.setText(this.note);
        // The cursor is closed only after its values have been copied into the fields.
        rawQuery.close();
        this.deleteButton.setOnClickListener(new DeleteOrBackClickListener(this, 0));
        this.routeButton.setOnClickListener(new OpenMapsClickListener(this));
    }
}
