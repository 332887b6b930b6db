/*
 * Lists every row of the SaveLocation table in a one-column RecyclerView. onCreate reads the table
 * once and turns each row into a map with id, Name, latitude and longitude keys for
 * SavedLocationAdapter. It hides the ads_banner area when the list is empty and registers an
 * ItemClickTouchListener built with SavedLocationClickListener. A banner ad is shown from
 * primaryBannerKey.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.location.LocationDbHelper;
import app.location.SavedLocationAdapter;

import common.ScreenClickListener;

import ads.AdHelper;

public class SavedLocation extends AppCompatActivity {
    /**
     * Together with name, latitude and longitude, this is overwritten on each row. After onCreate
     * the four hold the last row's values, or null when the table is empty.
     */
    public String id;

    public String latitude;
    public String longitude;
    public String name;
    /**
     * Filled in query order; the adapter is given this same list object.
     */
    public ArrayList<HashMap<String, String>> locationList;
    public RelativeLayout backButton,adsBanner;

    public RecyclerView recyclerView;
    public LocationDbHelper dbHelper;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved_location);

        /*banner ads*/
        AdHelper adHelper = new AdHelper(this);
        adHelper.primaryBannerKey = "second_a_banner";
        adHelper.secondaryBannerKey = "second_banner";
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId(adHelper.primaryBannerKey));


        adsBanner = (RelativeLayout) findViewById(R.id.ads_banner);

        ((TextView) findViewById(R.id.counter_text)).setText("Saved Phone Location");
        this.backButton = (RelativeLayout) findViewById(R.id.imgBack);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new ScreenClickListener(this,1));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.dbHelper = new LocationDbHelper(this);
        this.locationList = new ArrayList<>();
        // A span count of 1 gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // The list is built only here in onCreate, so rows saved after this screen opens appear
        // only when it is created again.
        Cursor rawQuery = this.dbHelper.getWritableDatabase().rawQuery("SELECT * FROM SaveLocation", (String[]) null);
        rawQuery.getCount();
        while (rawQuery.moveToNext()) {
            // Columns are read by position 0 to 3; the note in column 4 is not put into the list.
            this.id = rawQuery.getString(0);
            this.name = rawQuery.getString(1);
            this.latitude = rawQuery.getString(2);
            this.longitude = rawQuery.getString(3);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", this.id);
            hashMap.put("Name", this.name);
            hashMap.put("latitude", this.latitude);
            hashMap.put("longitude", this.longitude);
            this.locationList.add(hashMap);
        }
        this.recyclerView.setAdapter(new SavedLocationAdapter(this.locationList));

        if(this.locationList.size()==0){
            this.adsBanner.setVisibility(View.GONE);
        }else{
            this.adsBanner.setVisibility(View.VISIBLE);
        }

        // The cursor is closed after its rows have been copied into locationList.
        rawQuery.close();
        // register the item touch listener directly in the list of touch listeners
        // The listener has no methods of its own.
        SavedLocationClickListener itemClickListener = new SavedLocationClickListener(this);
        ItemClickTouchListener touchListener = new ItemClickTouchListener(this, this.recyclerView, itemClickListener);
        this.recyclerView.addOnItemTouchListener(touchListener);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /** The list's item listener: carries the screen whose rows a tap opens. */
    public static final class SavedLocationClickListener implements ItemClickTouchListener.ItemClickListener {
        /**
         * Set once at construction, so each listener serves a single SavedLocation screen.
         */
        public final SavedLocation savedLocation;

        public SavedLocationClickListener(SavedLocation savedLocation) {
            this.savedLocation = savedLocation;
        }
    }
}
