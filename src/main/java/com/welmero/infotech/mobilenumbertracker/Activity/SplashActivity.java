package com.welmero.infotech.mobilenumbertracker.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.AdHelper;

import app.callbacks.AdStatusLogger;
import app.callbacks.RemoteConfigFetchListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.welmero.infotech.mobilenumbertracker.R;

import java.util.concurrent.Executor;

import s7.e_2;
import s7.j_2;

import t7.g_2;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public CardView noInternetCard;
    public AdHelper adHelper;
    public e_2 remoteConfig;



    @Override
    public final void onBackPressed() {
        // Back closes the whole task instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_splash);
        
        // Initialize the SDK with a completion listener
        MobileAds.initialize(this, new AdStatusLogger());
        
        noInternetCard = findViewById(R.id.no_internet);

        adHelper = new AdHelper(SplashActivity.this);

        // Without a network, remote config is never fetched. The no-internet card stays up until
        // onClick retries.
        if (AdHelper.isNetworkAvailable(SplashActivity.this)) {
            b7.b_2 firebaseApp = b7.b_2.b();
            firebaseApp.a();
            remoteConfig = ((s7.n_2) firebaseApp.d.a(s7.n_2.class)).c();

            j_2.a_2 settingsBuilder = new j_2.a_2();
            settingsBuilder.a = 0L;
            j_2 configSettings = new j_2(settingsBuilder);

            // Apply the settings on the remote config executor
            Executor executor = remoteConfig.b;
            // The settings are applied asynchronously on the remote config executor, not on this
            // thread.
            Tasks.call(executor, new s7.a_2(remoteConfig, configSettings));

            // Fetch using the stored minimum fetch interval
            ConfigFetchHandler fetchHandler = remoteConfig.e;
            // Falls back to ConfigFetchHandler.i when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.i);
            fetchHandler.e.b()
                    .continueWithTask(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(new o2.d_2())
                    .onSuccessTask(remoteConfig.b, new s7.b_2(remoteConfig))
                    .addOnCompleteListener(SplashActivity.this, new RemoteConfigFetchListener(SplashActivity.this));
        } else {
            noInternetCard.setVisibility(View.VISIBLE);

            Toast.makeText(SplashActivity.this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Restarts the splash with the same intent, so the network check and the fetch run again from
     * the beginning.
     */
    public void onClick(View view) {

        finish();
        startActivity(getIntent());
        noInternetCard.setVisibility(View.GONE);
    }
}
