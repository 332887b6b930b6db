/*
 * Sets up the pin code screen: it loads an interstitial, shows a banner, titles the screen "Pin
 * Code", and wires the back button and two search cards to listener objects that receive this
 * activity. The text field and cards are kept in public fields.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.AdHelper;

import app.pincode.PinCodeBackListener;

import com.welmero.infotech.mobilenumbertracker.R;

import navigation.BackClickListener;

import search.PinSearchClickListener;

public class PinCodeActivity extends AppCompatActivity {
    public String pinCode;
    public EditText pinInput;
    public RelativeLayout backButton;
    public CardView searchPinCard;
    public CardView searchStateCard;
    public AdHelper adHelper;

    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_pin_code);

        adHelper = new AdHelper(PinCodeActivity.this);
        // The interstitial request starts here, while the banner below is shown right away in the
        // adView1 layout.
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        // Both banner keys are stored on the helper. Only the primary key is also resolved through
        // getAdUnitId for the showBanner call.
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId("third_a_banner"));

        TextView counterText = findViewById(R.id.counter_text);
        counterText.setText("Pin Code");

        //back
        backButton = findViewById(R.id.imgBack);
        // The back view is made visible in code, so it may be hidden in the layout by default.
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinCodeBackListener(PinCodeActivity.this));

        searchPinCard = findViewById(R.id.search_pin);
        searchStateCard = findViewById(R.id.search_state);
        // The input field is stored on the activity, which is the only object passed to the card
        // listeners below.
        pinInput = findViewById(R.id.pin_search);


        // The two cards use different listener classes, and each gets this activity and the value
        // 1.
        searchPinCard.setOnClickListener(new PinSearchClickListener(1, PinCodeActivity.this));
        searchStateCard.setOnClickListener(new BackClickListener(PinCodeActivity.this, 1));



    }
}
