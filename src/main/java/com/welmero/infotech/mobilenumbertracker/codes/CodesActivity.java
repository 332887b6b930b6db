/*
 * Sets up the codes landing screen: it loads an interstitial, fills the native-ad frame, titles
 * the screen "Codes", and hands every click to a separate listener object. The activity itself
 * does no navigation. It only stores the views and the AdHelper in public fields during onCreate.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.AdHelper;

import app.callbacks.FavoriteClickListener;
import app.callbacks.PlacesNavigationListener;
import app.callbacks.ActivityLaunchClickListener;
import app.callbacks.ShareNavigateListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmero.infotech.mobilenumbertracker.R;

/**
 * Landing screen for the code lookups. Each card gets its own listener built with this activity
 * and the value 2. FavoriteClickListener and ShareNavigateListener take the number first, while the
 * ISD and pin listeners take the activity first, so keep each constructor's argument order.
 */
public class CodesActivity extends AppCompatActivity {
    /**
     * Like the other fields, this is null until onCreate assigns it.
     */
    public RelativeLayout backButton;
    public CardView standardCard;
    public CardView isdCard;
    public CardView pinCard;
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
        setContentView(R.layout.activity_codes);

        adHelper = new AdHelper(CodesActivity.this);
        // The interstitial is requested as soon as the screen is created, before any view is
        // looked up.
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        // Both native keys are stored on the helper before showNative is called. Only the primary
        // key is also passed through getAdUnitId to pick the unit handed to showNative.
        adHelper.primaryNativeKey = "third_a_native";
        adHelper.secondaryNativeKey = "third_native";
        FrameLayout layoutToHide = findViewById(R.id.google_native_lay1);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
        // Both the frame and the shimmer layout go to AdHelper, which decides what shows in that
        // area while the native ad loads.
        adHelper.showNative(layoutToHide, shimmerLayout, adHelper.getAdUnitId("third_a_native"));
        TextView counterText = findViewById(R.id.counter_text);
        counterText.setText("Codes");

        //back
        backButton = findViewById(R.id.imgBack);
        // The back view is made visible in code, so it may be hidden in the layout by default.
        backButton.setVisibility(View.VISIBLE);
        // Back is handled by FavoriteClickListener, not by onBackPressed.
        backButton.setOnClickListener(new FavoriteClickListener(2, CodesActivity.this));

        standardCard = findViewById(R.id.rel_std);
        isdCard = findViewById(R.id.rel_isd);
        pinCard = findViewById(R.id.rel_pin);

        // Each card gets its own listener instance. The listeners share nothing except the
        // activity reference they receive.
        standardCard.setOnClickListener(new ShareNavigateListener(2, CodesActivity.this));
        isdCard.setOnClickListener(new PlacesNavigationListener(CodesActivity.this, 2));
        pinCard.setOnClickListener(new ActivityLaunchClickListener(CodesActivity.this, 2));

    }
}
