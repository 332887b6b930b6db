/*
 * Lets the user enter a phone number with a country picker and exposes two carrier lookups.
 * onCreate binds the number field to the picker and wires country changes and the search card to
 * listener objects that receive this activity. It also prepares a blocking progress dialog and
 * requests an interstitial ad. getPakCarrier and getIndianCarrier each read a bundled JSON asset,
 * parse it into a list of entries and scan for the first entry matching a prefix of the number.
 * Each returns a fixed default string when nothing matches or the asset cannot be read.
 */
package com.welmero.infotech.mobilenumbertracker.Trueidcaller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;
import com.welmero.infotech.mobilenumbertracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ads.AdHelper;
import common.BackClickListener;
import common.CountryChangeListener;
import common.SearchClickListener;
import json.JsonParser;
import models.IndianNetworkData;
import models.IndianNetworkEntry;
import models.PakNetworkData;
import models.PakNetworkEntry;
import util.TextFormatter;

public class SearchNumberActivity extends AppCompatActivity {
    public CountryCodePicker countryPicker;
    public ProgressDialog progressDialog;
    public EditText numberField;
    public String countryCode;
    public CardView searchCard;
    public AdHelper adHelper;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_search_number);

        adHelper = new AdHelper(this);
        // The interstitial is requested once, while the screen is being created.
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");

        ((TextView) findViewById(R.id.counter_text)).setText("Number Location");
        ((RelativeLayout) findViewById(R.id.imgBack)).setOnClickListener(new BackClickListener(this));

        // The dialog is only configured here; setCancelable(false) keeps back presses and outside
        // taps from dismissing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Searching");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        countryPicker = findViewById(R.id.ccpPicker);
        numberField = findViewById(R.id.number);
        searchCard = findViewById(R.id.rel_search);

        // Registering the field lets CountryCodePicker read and validate the typed number against
        // the selected country.
        countryPicker.registerCarrierNumberEditText(numberField);
        countryPicker.setOnCountryChangeListener(new CountryChangeListener(this));
        searchCard.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * Returns the operator whose prefix equals "0" plus the first three characters, so
     * "3001234567" is matched against "0300". Numbers shorter than three characters get "Carrier
     * unavailable."; no match or a read failure gives "Carrier Unknown".
     */
    public final String getPakCarrier(String number) {
        String operatorName = "Carrier Unknown";
        if (number.length() < 3) {
            return "Carrier unavailable.";
        }
        try {
            InputStream inputStream = getAssets().open("paknetwork.json");
            // The buffer is sized from available() and filled with a single read before the stream
            // is closed.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String jsonString = new String(buffer, StandardCharsets.UTF_8);
            PakNetworkData pakData = (PakNetworkData) new JsonParser().parse(PakNetworkData.class, jsonString);
            List<PakNetworkEntry> list = pakData.data;
            String prefix = TextUtils.substring(number, 0, 3);
            int i = 0;
            while (i < list.size()) {
                Log.v("lll", list.get(i).prefix);
                if (list.get(i).prefix.equals("0" + prefix)) {
                    operatorName = list.get(i).mobileOperator;
                    // The first matching entry wins, and the scan stops there.
                    break;
                }
                i++;
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return operatorName;
    }

    /**
     * Matches the first four characters against each entry's series, so "9876543210" looks up
     * "9876". A match returns the formatted region and operator joined by "+"; otherwise the
     * result is "Unknown+Unknown".
     */
    public final String getIndianCarrier(String arg) {
        String location = "Unknown+Unknown";
        try {
            InputStream prefixStream = getAssets().open("indiannetworkinfo.json");
            byte[] byteData = new byte[prefixStream.available()];
            prefixStream.read(byteData);
            prefixStream.close();
            String rawJson = new String(byteData, StandardCharsets.UTF_8);
            IndianNetworkData data = (IndianNetworkData) new JsonParser().parse(IndianNetworkData.class, rawJson);
            List<IndianNetworkEntry> rangeList = data.data;
            // A prefix is taken only when the number is longer than four characters.
            String targetPrefix = arg.length() > 4 ? TextUtils.substring(arg, 0, 4) : "";
            for (int i = 0; i < rangeList.size(); i++) {
                Log.v("lll", rangeList.get(i).series);
                if (rangeList.get(i).series.equals(targetPrefix)) {
                    // TextFormatter converts the entry's region and operator codes, and the "+"
                    // join gives the same shape as the default value.
                    location = TextFormatter.formatRegion(rangeList.get(i).regionCode) + "+" + TextFormatter.formatOperator(rangeList.get(i).operatorCode);
                    break;
                }
            }
        } catch (IOException e) {
            // An IO failure is only logged, and the default location is returned.
            e.printStackTrace();
        }
        return location;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
