/*
 * Lists the banks stored in a bundled database, with a banner ad above the list. onCreate prepares
 * the database with createDatabase, opens it and reads every bank row into memory. It closes the
 * cursor and the database, and only then hands the list to a BankAdapter in a vertical
 * RecyclerView. It also writes the "intro_complete" flag into the MyPref preferences.
 */
package com.welmero.infotech.mobilenumbertracker.bank;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BankAdapter;

import app.callbacks.MenuClickListener;

import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;

import database.BankDatabase;

import models.Bank;

import java.io.IOException;
import java.util.ArrayList;

public class Bank_service_activity extends AppCompatActivity {
    public RelativeLayout backLayout;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ArrayList accounts;
    public Cursor cursor;
    public BankDatabase dbHelper;
    public AdHelper adHelper;
    @SuppressLint({"CommitPrefEdits", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_bank_service_activity);

        adHelper = new AdHelper(this);
        // The banner is shown with the primary key's unit id; the secondary key is set on the
        // helper alongside it.
        adHelper.primaryBannerKey = "second_a_banner";
        adHelper.secondaryBannerKey = "second_banner";
        adHelper.showBanner(findViewById(R.id.adView1),adHelper.getAdUnitId("second_a_banner"));
        TextView title = findViewById(R.id.counter_text);
        title.setText("Bank");
        backLayout = findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new MenuClickListener(this,1));
        prefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        prefs.getString("intro_complete", "");
        prefsEditor = prefs.edit();
        // Writes intro_complete into MyPref each time this screen is created.
        prefsEditor.putString("intro_complete", "intro_complete");
        prefsEditor.apply();

        accounts = new ArrayList();
        dbHelper = new BankDatabase(this);
        try {
            // A failure to prepare the database is logged and rethrown as an Error, which nothing
            // here catches.
            dbHelper.helper.createDatabase();
        } catch (IOException e) {
            Log.e("error", e.toString()+"  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        // Failures while opening or querying are only logged; cursor then stays null and the list
        // stays empty.
        try {
            dbHelper.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cursor = dbHelper.getAllBanks();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null && cursor.getCount() > 0){
            int remaining = cursor.getCount();
            System.out.println("Length " + remaining);

            cursor.moveToFirst();
            // Counts down from getCount, so each row is visited once. Columns 1 to 4 become the
            // Bank's four values after trimming, and column 0 is skipped. Each of those four
            // columns must be non-null, since trim is called on it.
            while (remaining > 0) {
                remaining--;
                accounts.add(new Bank(
                        cursor.getString(1).trim(),
                        cursor.getString(2).trim(),
                        cursor.getString(3).trim(),
                        cursor.getString(4).trim()));
                cursor.moveToNext();
            }
        }
        // All rows are already copied into accounts, so the cursor and the database can be closed
        // before the adapter is built.
        if (cursor != null) {
            cursor.close();
        }
        if (dbHelper.db != null) {
            dbHelper.db.close();
        }

        RecyclerView recyclerView = findViewById(R.id.gridView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        BankAdapter adapter = new BankAdapter(getApplicationContext(), accounts);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
