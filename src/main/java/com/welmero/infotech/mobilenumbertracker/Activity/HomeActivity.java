/*
 * Runs the home screen. onCreate loads an interstitial ad and a native ad through AdHelper. It
 * then finds the back button, the menu button and eight feature cards, and gives each one its own
 * click listener built from this activity and DEFAULT_VALUE. The activity also handles the popup
 * menu's share and rate items. It can show a non-cancelable dialog that asks the user to turn GPS
 * on, whose buttons hand off to LocationSettingsListener and CancelDialogListener.
 */
package com.welmero.infotech.mobilenumbertracker.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import ads.AdHelper;

import app.callbacks.ActionClickListener;
import app.callbacks.ActivityLaunchClickListener;
import app.callbacks.BankNavigationListener;
import app.callbacks.CancelDialogListener;
import app.callbacks.FavoriteClickListener;
import app.callbacks.BackClickListener;
import app.callbacks.LocationSettingsListener;
import app.callbacks.MenuClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.PlacesNavigationListener;
import app.callbacks.ShareClickListener;
import app.callbacks.ShareNavigateListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmero.infotech.mobilenumbertracker.R;

import listeners.RateClickListener;

public class HomeActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Passed as the int argument to each listener built in this class except CancelDialogListener;
     * what the value means is decided inside those listener classes.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate and null before it runs; they are public, so any code holding this
     * activity reference can read them.
     */
    public CardView numberLocationCard, bankCard, locationCard, codeCard, rechargeCard, nearbyCard, toolsCard, saveLocationCard;
    /**
     * Created in onCreate before any card gets a listener, and used there for both the
     * interstitial and the native ad.
     */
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
        setContentView(R.layout.activity_home);

        adHelper = new AdHelper(HomeActivity.this);
        // Starts the interstitial load as the screen opens; the two keys are handed to AdHelper,
        // which decides how they are used.
        adHelper.loadInterstitial("second_a_interstitial", "second_interstitial");                              //Interstitial

        // Both native keys must be set on adHelper before showNative runs, because showNative is
        // then given only the primary key's ad unit id.
        adHelper.primaryNativeKey = "second_a_native";
        adHelper.secondaryNativeKey = "second_native";
        // showNative also gets the frame that will hold the ad and the shimmer placeholder view
        // from activity_home.
        adHelper.showNative((FrameLayout) findViewById(R.id.google_native_lay1), (ShimmerFrameLayout) findViewById(R.id.shimmer), adHelper.getAdUnitId("second_a_native"));               //Native

        // findViewById returns null for an id that is not in activity_home, and the matching
        // setOnClickListener call below would then throw.
        RelativeLayout backButton = findViewById(R.id.back);
        RelativeLayout menuButton = findViewById(R.id.menu);
        numberLocationCard = findViewById(R.id.number_location);
        bankCard = findViewById(R.id.rel_bank);
        saveLocationCard = findViewById(R.id.save_location);
        locationCard = findViewById(R.id.rel_location);
        codeCard = findViewById(R.id.rel_code);
        rechargeCard = findViewById(R.id.rel_recharge);
        nearbyCard = findViewById(R.id.rel_nearby);
        toolsCard = findViewById(R.id.rel_tools);


        // Each view gets a different listener class, and each one receives this activity and
        // DEFAULT_VALUE; FavoriteClickListener and ShareNavigateListener take the same two
        // arguments in the reverse order.
        backButton.setOnClickListener(new BackClickListener(HomeActivity.this, DEFAULT_VALUE));
        menuButton.setOnClickListener(new MenuClickListener(HomeActivity.this, DEFAULT_VALUE));
        numberLocationCard.setOnClickListener(new NavigationClickListener(HomeActivity.this, DEFAULT_VALUE));
        bankCard.setOnClickListener(new BankNavigationListener(HomeActivity.this, DEFAULT_VALUE));
        saveLocationCard.setOnClickListener(new ActionClickListener(HomeActivity.this, DEFAULT_VALUE));
        locationCard.setOnClickListener(new ShareClickListener(HomeActivity.this, DEFAULT_VALUE));
        codeCard.setOnClickListener(new FavoriteClickListener(DEFAULT_VALUE, HomeActivity.this));
        rechargeCard.setOnClickListener(new ShareNavigateListener(DEFAULT_VALUE, HomeActivity.this));
        nearbyCard.setOnClickListener(new PlacesNavigationListener(HomeActivity.this, DEFAULT_VALUE));
        toolsCard.setOnClickListener(new ActivityLaunchClickListener(HomeActivity.this, DEFAULT_VALUE));
    }


    //GPS ON Ask System

    public final void showGpsDisabledDialog() {
        // The dialog is non-cancelable, so back or an outside tap will not close it; only the
        // enable button (LocationSettingsListener) or the cancel button (CancelDialogListener)
        // ends it.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setMessage(getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps), new LocationSettingsListener(this, DEFAULT_VALUE));
        builder.setNegativeButton(getResources().getString(R.string.compass_cancel), new CancelDialogListener());

        AlertDialog alert11 = builder.create();
        builder.setCancelable(false);
        alert11.show();
    }


    /** The popup menu's items: share the app, rate it. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Share sends a plain-text ACTION_SEND with the app name as the subject and a store link
        // built from getPackageName(). It is wrapped in a chooser titled "Sharing via".
        if (item.getItemId() == R.id.menu_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application \n https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Sharing via"));
            return true;
        }
        // Rate hands off to RateClickListener.openStorePage with this activity as the context.
        if (item.getItemId() == R.id.menu_rate) {
            RateClickListener.openStorePage(this);
            return true;
        }
        // Returning false for any other id tells PopupMenu the click was not handled here.
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
