/*
 * Fills two spinners from the fixed OPERATORS and CIRCLES arrays. When the plans button is tapped,
 * sends the two selections, URL-encoded, as the "Card" and "State" extras to RechargePlanActivity
 * through AdHelper.launch, which may show an interstitial before starting it.
 */
package com.welmero.infotech.mobilenumbertracker.recharge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;
import app.callbacks.FavoriteClickListener;

/** Picks an operator and a circle, then opens RechargePlanActivity for them. */
public class RechargeDetailActivity extends AppCompatActivity {
    /**
     * Spinner values are these strings exactly, so these are the values passed on after encoding;
     * for example, "Delhi NCR" goes out as "Delhi%20NCR".
     */
    public static final String[] OPERATORS = {"Airtel", "Jio", "Vi", "BSNL", "MTNL"};
    public static final String[] CIRCLES = {"Andhra Pradesh", "Delhi NCR", "Gujarat", "Karnataka", "Kerala",
            "Kolkata", "Maharashtra", "Mumbai", "Tamil Nadu", "UP East", "UP West"};

    public AdHelper adHelper;
    public Spinner operatorSpinner;
    public Spinner circleSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        adHelper = new AdHelper(this);
        ((TextView) findViewById(R.id.counter_text)).setText("Mobile Recharge");
        findViewById(R.id.imgBack).setOnClickListener(new FavoriteClickListener(3, this));
        operatorSpinner = findViewById(R.id.spinnerOperator);
        circleSpinner = findViewById(R.id.spinnerCircle);
        operatorSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, OPERATORS));
        circleSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, CIRCLES));
        // Both adapters hold non-empty arrays and a spinner starts at position 0, so
        // getSelectedItem gives a string here.
        findViewById(R.id.btnPlans).setOnClickListener(v -> {
            Intent intent = new Intent(this, RechargePlanActivity.class);
            // RechargePlanActivity puts both straight into the catalog query, so they go encoded.
            intent.putExtra("Card", Uri.encode((String) operatorSpinner.getSelectedItem()));
            intent.putExtra("State", Uri.encode((String) circleSpinner.getSelectedItem()));
            // launch counts this tap and, when an interstitial is due and loaded, starts the plans
            // screen only once the ad is dismissed or fails to show.
            adHelper.launch(intent);
        });
    }
}
