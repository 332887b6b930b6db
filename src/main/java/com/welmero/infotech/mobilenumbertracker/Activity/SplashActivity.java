/*
 * Runs at app launch. It first initializes the Mobile Ads SDK. If a network is available, it sets
 * Firebase Remote Config to a zero minimum fetch interval and starts a fetch chain; the chain's
 * result goes to RemoteConfigFetchListener, which is given this activity. Without a network, it
 * shows a no-internet card and a toast, and onClick restarts the activity to try again.
 */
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
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.welmero.infotech.mobilenumbertracker.R;

import java.util.concurrent.Executor;

import t7.g_2;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * Made visible only on the no-network path of onCreate.
     */
    public CardView noInternetCard;
    public AdHelper adHelper;
    /**
     * Assigned only on the network path, so it stays null when onCreate takes the no-network
     * branch.
     */
    public FirebaseRemoteConfig remoteConfig;



    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity, so back leaves the app instead of going to an earlier screen.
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

        if (AdHelper.isNetworkAvailable(SplashActivity.this)) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            // checkNotDeleted throws if this FirebaseApp has been deleted; the check runs before
            // the component runtime is used.
            firebaseApp.checkNotDeleted();
            // Gets the default FirebaseRemoteConfig instance from the app's RemoteConfigComponent.
            remoteConfig = ((RemoteConfigComponent) firebaseApp.componentRuntime.get(RemoteConfigComponent.class)).getDefault();

            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A zero interval means a fetch is not held back by any minimum time since the last
            // fetch.
            settingsBuilder.minimumFetchInterval = 0L;
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);

            // Apply the settings on the remote config executor
            Executor executor = remoteConfig.executor;
            // The settings are applied as a separate task on the remote config executor, and the
            // fetch below is started without waiting for that task to finish.
            Tasks.call(executor, new s7.a_2(remoteConfig, configSettings));

            // Fetch using the stored minimum fetch interval
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Falls back to ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when no
            // interval has been stored yet.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The chain reads the cached fetched configs, then continues on the fetch handler's
            // executor with the interval read above. Two success steps follow, the second on the
            // remote config executor. The completion listener is bound to this activity, so it is
            // removed when the activity stops.
            fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(fetchHandler.executor, new g_2(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(new o2.d_2())
                    .onSuccessTask(remoteConfig.executor, new s7.b_2(remoteConfig))
                    .addOnCompleteListener(SplashActivity.this, new RemoteConfigFetchListener(SplashActivity.this));
        } else {
            noInternetCard.setVisibility(View.VISIBLE);

            Toast.makeText(SplashActivity.this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finishes this instance and starts a new one from the same intent, so onCreate runs the
     * network check again from the beginning.
     */
    public void onClick(View view) {

        finish();
        startActivity(getIntent());
        noInternetCard.setVisibility(View.GONE);
    }
}
