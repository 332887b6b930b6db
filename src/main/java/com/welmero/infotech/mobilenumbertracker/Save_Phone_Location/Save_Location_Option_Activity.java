/*
 * Menu screen with two choices: record a new location or open the saved list. onCreate loads an
 * interstitial ad from two keys and shows a native ad together with a shimmer layout. It then
 * titles the screen and attaches listeners from app.location to the back button and both cards.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmero.infotech.mobilenumbertracker.R;

import app.location.BackClickListener;
import app.location.NavigateClickListener;
import app.location.OpenSavedListClickListener;

import ads.AdHelper;

public class Save_Location_Option_Activity extends AppCompatActivity {
    public RelativeLayout backButton;
    public CardView parkingButton,savedParkingButton;

    /**
     * Held as a field, so the helper that loaded the interstitial stays referenced by the
     * activity.
     */
    public AdHelper adHelper;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_save_location_option);

        /*ads*/
        this.adHelper = new AdHelper(this);
        this.adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        // Both native keys are set before getAdUnitId reads primaryNativeKey.
        adHelper.primaryNativeKey = "third_a_native";
        adHelper.secondaryNativeKey = "third_native";
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer);
        // The native ad goes into google_native_lay1, and the shimmer layout is passed along with
        // it.
        adHelper.showNative(frameLayout, shimmerFrameLayout, adHelper.getAdUnitId(adHelper.primaryNativeKey));


        ((TextView) findViewById(R.id.counter_text)).setText("Save Phone Location");
        this.backButton = (RelativeLayout) findViewById(R.id.imgBack);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.parkingButton = (CardView) findViewById(R.id.parkingBtn);
        this.savedParkingButton = (CardView) findViewById(R.id.savedParkingBtn);
        this.parkingButton.setOnClickListener(new NavigateClickListener(this, 0));
        this.savedParkingButton.setOnClickListener(new OpenSavedListClickListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
