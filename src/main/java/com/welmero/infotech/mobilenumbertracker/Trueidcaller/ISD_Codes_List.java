/*
 * Shows a searchable list of countries and their ISD dialing codes. onCreate sets up a banner ad
 * and the back button, then opens DatabaseHelper. It then reads every row of the isdcodes table
 * into CountryItem objects and gives them to a CountryAdapter bound to the ListView. Each edit in
 * the search box rebuilds the adapter's filteredList from its originalList and tells the ListView
 * to redraw.
 */
package com.welmero.infotech.mobilenumbertracker.Trueidcaller;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.Locale;

import navigation.CodesBackListener;
import database.DatabaseHelper;
import isdcodes.CountryAdapter;
import isdcodes.CountryItem;
import ads.AdHelper;

public class ISD_Codes_List extends androidx.appcompat.app.AppCompatActivity {
    public RelativeLayout backButton;
    public ListView listView;
    public ArrayList<CountryItem> countries = new ArrayList<>();
    public EditText searchInput;

    public CountryAdapter countryAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.white));
        setContentView(R.layout.activity_isd__codes__list);

        AdHelper adHelper=new AdHelper(this);
        adHelper.primaryBannerKey = "second_a_banner";
        adHelper.secondaryBannerKey = "second_banner";
        RelativeLayout adLayout1= (RelativeLayout) findViewById(R.id.adView1);
        // Only the primary key is resolved to an ad unit id for the banner placed in adView1;
        // adHelper is local, so nothing else in the activity reaches it after onCreate.
        adHelper.showBanner(adLayout1,adHelper.getAdUnitId(adHelper.primaryBannerKey));



        TextView txt = (TextView) findViewById(R.id.counter_text);
        txt.setText("ISD Code");


        backButton = (RelativeLayout)findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CodesBackListener(this,1));



        // The helper must be opened before the query runs below.
        DatabaseHelper.open(this);

        listView = (ListView) findViewById(R.id.list);

        // Replaces the list created by the field initializer, so countries holds only the rows
        // this query returns.
        countries = new ArrayList<CountryItem>();
        countries.clear();
        String query="SELECT * FROM isdcodes";
        Cursor cur=DatabaseHelper.query(query);
        // An empty table skips the loop and leaves countries empty, so the adapter shows no rows;
        // moveToFirst places the cursor on the first row before the do-while reads it.
        if (cur != null && cur.getCount() != 0 && cur.moveToFirst()) {
                do {
                    CountryItem country1 = new CountryItem();
                    // Columns are looked up by name on each row, so the table must have "country"
                    // and "isdcode" columns; getColumnIndex returns -1 for a missing column, and
                    // getString then fails.
                    country1.country =cur. getString(cur.getColumnIndex("country"));
                    country1.isdCode =cur.getString(cur.getColumnIndex("isdcode"));
                    countries.add(country1);
                } while (cur.moveToNext());
        }
        // The cursor is closed whether or not it held rows.
        if (cur != null) {
            cur.close();
        }

        countryAdapter = new CountryAdapter(this, countries);
        listView.setAdapter(countryAdapter);

        searchInput = (EditText) findViewById(R.id.isd_search);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Both the query and each item are lowercased with the default locale, so matching
                // ignores case: typing "IN" becomes "in" and matches "India".
                String searchText = searchInput.getText().toString().toLowerCase(
                        Locale.getDefault());
                String lowerText = searchText.toLowerCase(Locale.getDefault());
                // Clearing first stops results from earlier keystrokes from piling up in
                // filteredList.
                countryAdapter.filteredList.clear();
                // An empty search box restores every item from originalList.
                if (lowerText.length() == 0) {
                    countryAdapter.filteredList.addAll(countryAdapter.originalList);
                } else {
                    // Match either the ISD code or the country name
                    for (CountryItem item : countryAdapter.originalList) {
                        if (item.isdCode.toLowerCase(Locale.getDefault()).contains(lowerText)) {
                            countryAdapter.filteredList.add(item);
                        }
                        if (item.country.toLowerCase(Locale.getDefault()).contains(lowerText)) {
                            countryAdapter.filteredList.add(item);
                        }
                    }
                }
                // Without this call the ListView would keep drawing the old rows, even though
                // filteredList has changed.
                countryAdapter.notifyDataSetChanged();
            }
        });

    }
    @Override
    public void onBackPressed(){
        // Leaves back handling entirely to the default AppCompatActivity behaviour.
        super.onBackPressed();
        return;
    }
}
