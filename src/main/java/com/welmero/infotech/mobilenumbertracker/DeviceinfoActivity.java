/*
 * Runs the Mobile Tools screen. It loads an interstitial ad and a native ad, sets the toolbar
 * title and makes the back view visible. It then gives the back view, the device card and the
 * system card click listeners from the handlers package, each built with this activity and 0.
 */
package com.welmero.infotech.mobilenumbertracker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import handlers.BackClickListener;
import handlers.DeviceInfoClickListener;
import handlers.SystemUsageClickListener;

public class DeviceinfoActivity extends AppCompatActivity {
    public RelativeLayout backButton;
    public CardView relDeviceCard, relSystemCard;
    public AdHelper adHelper;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_deviceinfo);

        adHelper = new AdHelper(DeviceinfoActivity.this);
        //Interstitial
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");

        //Native
        adHelper.primaryNativeKey = "third_a_native";
        // The native keys are set before showNative, which is given only the primary key's ad unit
        // id along with the ad frame and the shimmer view.
        adHelper.secondaryNativeKey = "third_native";
        adHelper.showNative((FrameLayout) findViewById(R.id.google_native_lay1), (ShimmerFrameLayout) findViewById(R.id.shimmer), adHelper.getAdUnitId("third_a_native"));

        TextView toolbarTitle = findViewById(R.id.counter_text);
        toolbarTitle.setText("Mobile Tools");

        backButton = findViewById(R.id.imgBack);
        relDeviceCard = findViewById(R.id.rel_device);
        relSystemCard = findViewById(R.id.rel_system);
        // The back view is made visible in code before its listener is attached.
        backButton.setVisibility(View.VISIBLE);

        // This is handlers.BackClickListener, a different class from the app.callbacks
        // BackClickListener that HomeActivity uses.
        backButton.setOnClickListener(new BackClickListener(this, 0));


        relDeviceCard.setOnClickListener(new DeviceInfoClickListener(this, 0));
        relSystemCard.setOnClickListener(new SystemUsageClickListener(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
