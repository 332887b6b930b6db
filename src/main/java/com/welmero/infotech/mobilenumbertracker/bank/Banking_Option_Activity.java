/*
 * Shows the banking options menu. The check_balance card is wired to BankNavigationListener and
 * the ifsc_code card to ActionClickListener, each with its own mode number, and the back area to
 * NavigationClickListener. onCreate also starts loading an interstitial and shows a native ad with
 * a loading placeholder, each configured from a primary and a secondary key.
 */
package com.welmero.infotech.mobilenumbertracker.bank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callbacks.ActionClickListener;
import app.callbacks.BankNavigationListener;
import app.callbacks.NavigationClickListener;

import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;

public class Banking_Option_Activity extends AppCompatActivity {
    public AdHelper adHelper;
    public CardView checkBalanceCard, ifscCard;
    public RelativeLayout backLayout;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banking_option);

        adHelper = new AdHelper(this);
        // Starts loading the interstitial from its two keys when the screen is created; nothing on
        // this screen shows it.
        adHelper.loadInterstitial("third_a_interstitial","third_interstitial");


        adHelper.primaryNativeKey = "third_a_native";
        adHelper.secondaryNativeKey = "third_native";
        // The native ad fills google_native_lay1, with the shimmer view as its placeholder, using
        // the primary key's unit id.
        adHelper.showNative(findViewById(R.id.google_native_lay1), findViewById(R.id.shimmer),adHelper.getAdUnitId("third_a_native"));


        TextView title = findViewById(R.id.counter_text);
        title.setText("Banking Option");
        backLayout = findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new NavigationClickListener(this,2));
        checkBalanceCard = findViewById(R.id.check_balance);
        ifscCard = findViewById(R.id.ifsc_code);
        checkBalanceCard.setOnClickListener(new BankNavigationListener(this,1));
        ifscCard.setOnClickListener(new ActionClickListener(this,2));

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
