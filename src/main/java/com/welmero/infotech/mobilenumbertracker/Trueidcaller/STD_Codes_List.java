/*
 * Shows every STD code stored in the local database as a searchable list. onCreate opens the
 * database, copies each row of the stdcodes table into an entry holding the code and its city, and
 * hands that list to a StdCodeAdapter attached to the ListView. A TextWatcher on the search field
 * rebuilds the adapter's filteredList from its originalList on each edit and then refreshes the
 * view. The screen also shows a banner ad, a title and a back button.
 */
package com.welmero.infotech.mobilenumbertracker.Trueidcaller;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.Locale;

import adapters.StdCodeAdapter;
import ads.AdHelper;
import common.StdCodeEntry;
import database.DatabaseHelper;
import navigation.CodesBackListener;

public class STD_Codes_List extends AppCompatActivity {
    /**
     * Holds every row read from stdcodes in onCreate; the adapter shown in the list is built on it
     * once the cursor loop ends.
     */
    public ArrayList<StdCodeEntry> allCodes = new ArrayList<>();
    public StdCodeAdapter areaAdapter;
    public RelativeLayout backButtonLayout;
    public EditText searchField;
    public ListView areaListView;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_std__codes__list);

        AdHelper adHelper = new AdHelper(this);
        RelativeLayout rel_first_ad = findViewById(R.id.adView1);
        // Both banner keys are set before showBanner, and the banner itself is requested with the
        // unit id looked up for the primary key.
        adHelper.primaryBannerKey = "second_a_banner";
        adHelper.secondaryBannerKey = "second_banner";
        adHelper.showBanner(rel_first_ad, adHelper.getAdUnitId("second_a_banner"));

        ((TextView) findViewById(R.id.counter_text)).setText("STD Code");

        backButtonLayout = findViewById(R.id.imgBack);
        backButtonLayout.setVisibility(View.VISIBLE);
        backButtonLayout.setOnClickListener(new CodesBackListener(this, 1));
        // The database has to be opened before the query below runs.
        DatabaseHelper.open(this);

        areaListView = findViewById(R.id.area_list);

        allCodes = new ArrayList<>();
        allCodes.clear();
        StdCodeEntry entry;
        Cursor cursor = DatabaseHelper.query("SELECT * FROM stdcodes");
        // A null, empty or unpositionable cursor leaves allCodes empty, so the list shows no rows;
        // the adapter made here is replaced by the one built after the loop.
        if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {
            areaAdapter = new StdCodeAdapter(this, allCodes);
            areaListView.setAdapter(areaAdapter);
        } else {
            // This is a do-while because moveToFirst has already placed the cursor on the first
            // row; each row adds one entry from its stdcode and city columns.
            do {
                entry = new StdCodeEntry();
                entry.code = cursor.getString(cursor.getColumnIndex("stdcode"));
                entry.region = cursor.getString(cursor.getColumnIndex("city"));
                allCodes.add(entry);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on both paths, after its rows have been copied into entries.
        if (cursor != null) {
            cursor.close();
        }
        areaAdapter = new StdCodeAdapter(this, allCodes);
        areaListView.setAdapter(areaAdapter);

        searchField = findViewById(R.id.area_search);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                StdCodeAdapter adapter = STD_Codes_List.this.areaAdapter;
                // The query comes from the field, not from s, and is lower-cased with the default
                // locale, so "del" matches a city stored as "Delhi".
                String query = STD_Codes_List.this.searchField.getText().toString().toLowerCase(Locale.getDefault());
                String lowered = query.toLowerCase(Locale.getDefault());
                // Rebuild the shown list from all codes, matching on code or city
                adapter.filteredList.clear();
                // An empty query puts the whole original list back.
                if (lowered.length() == 0) {
                    adapter.filteredList.addAll(adapter.originalList);
                } else {
                    // This is a substring match on either the code or the city, so typing "11"
                    // keeps every entry whose code contains "11".
                    for (StdCodeEntry item : adapter.originalList) {
                        if (item.code.toLowerCase(Locale.getDefault()).contains(lowered)) {
                            adapter.filteredList.add(item);
                        }
                        if (item.region.toLowerCase(Locale.getDefault()).contains(lowered)) {
                            adapter.filteredList.add(item);
                        }
                    }
                }
                // Without this call the ListView would keep drawing the old rows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
