/*
 * Shows the device's latitude, longitude, city, state and country. onCreate loads ads, checks
 * Google Play services, and builds a GoogleApiClient for LocationServices and a balanced-power
 * LocationRequest. The client connects in onStart and disconnects in onStop. Updates start from
 * onConnected, or from onResume when the client is already connected, and stop in onPause. Each
 * update is reverse geocoded and written to text views, which onResume looks up only while GPS is
 * on; with GPS off, it asks the user to open the settings.
 */
package com.welmero.infotech.mobilenumbertracker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import ads.AdHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import app.callbacks.ActivityLaunchClickListener;
import app.callbacks.LocationSettingsListener;
import app.callbacks.PlacesNavigationListener;

import com.google.android.gms.location.LocationRequest;

import handlers.GpsCancelListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationDetails extends AppCompatActivity implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "LocationDetails";

    /**
     * Looked up in onResume only when the GPS provider is enabled; until then they stay null, and
     * onLocationChanged skips the UI update.
     */
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView cityText;
    public TextView stateText;
    public TextView countryText;

    public GoogleApiClient apiClient;
    /**
     * Holds the latest location passed to onLocationChanged; it is null until the first update
     * arrives.
     */
    public Location lastLocation;
    /**
     * Built in onCreate with only the fastest interval and the priority set; the regular interval
     * is left at the LocationRequest default.
     */
    public LocationRequest locationRequest;

    public LocationManager locationManager;
    /**
     * The number of results asked of the geocoder; only the first result is read.
     */
    public int maxResults = 1;
    /**
     * Reset to null before each lookup, so a failed lookup leaves it null and the displayed fields
     * keep their old values.
     */
    public List<Address> addresses;
    public RelativeLayout backButton;
    public AdHelper adHelper;


    /* Event handler called when the Activity is created */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_location_details);

        adHelper = new AdHelper(LocationDetails.this);
        //Interstitial
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");

        //Banner
        adHelper.primaryBannerKey = "first_a_banner";
        adHelper.secondaryBannerKey = "first_banner";
        RelativeLayout adContainer;
        adContainer = findViewById(R.id.adView1);
        adHelper.showBanner(adContainer, adHelper.getAdUnitId("first_a_banner"));

        TextView toolbarTitle = findViewById(R.id.counter_text);
        toolbarTitle.setText("Location Info");

        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        // Back uses PlacesNavigationListener with 1, while HomeActivity passes 0 to the same
        // class.
        backButton.setOnClickListener(new PlacesNavigationListener(LocationDetails.this, 1));
        
        /* Checking if Google Play Services Available or not */
        int googlePlayServicesCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        Log.d(TAG, "onStart fired .google play .............");

        // Any result other than SUCCESS shows the Play services error dialog with request code 0.
        // When the services may be updating, the fixed code 18 is used in place of the raw result.
        switch (googlePlayServicesCheck) {
            case ConnectionResult.SUCCESS:
                break;
            default:
                int errorCode = GoogleApiAvailability.getInstance().isPlayServicesPossiblyUpdating(this, googlePlayServicesCheck) ? 18 : googlePlayServicesCheck;
                GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 0, null).show();
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        // The client is only built here; onStart connects it, and onConnected then starts the
        // updates.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        apiClient = builder.build();

        locationRequest = new LocationRequest();
        // 60 * 1000 ms means updates arrive no more often than once every 60 seconds.
        locationRequest.setFastestInterval(60 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    }

    /* Called when Activity become visible. */
    @Override
    public final void onStart() {
        super.onStart();
        Log.d(TAG, "onStart fired ..............");
        apiClient.connect();

    }

    /* Called when Activity is no longer visible. */
    @Override
    public final void onStop() {
        super.onStop();
        Log.d(TAG, "onStop fired ..............");
        apiClient.disconnect();
        Log.d(TAG, "isConnected ...............: " + apiClient.isConnected());
    }

    /* Called when the Activity leaves the foreground. */
    @Override
    public final void onPause() {
        super.onPause();

        /* Stop location updates when Activity is no longer active */
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            Log.d(TAG, "Location update stopped .......................");
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Connection failed: " + connectionResult.toString());
    }

    /* Called when Activity resumes. */
    @Override
    public final void onResume() {
        super.onResume();
        // Updates restart here only if the client is already connected. On a first start, onConnected
        // starts them once the connection completes.
        if (apiClient.isConnected()) {
            startLocationUpdates();
            Log.d(TAG, "Location update resumed .....................");
        }
        // This check runs on every resume, so it repeats after the user comes back from location
        // settings. With GPS on, it looks up the text views and the show card; with GPS off, it
        // shows a non-cancelable dialog that offers LocationSettingsListener or GpsCancelListener.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            latitudeText = findViewById(R.id.latitude);

            longitudeText = findViewById(R.id.longitude);
            cityText = findViewById(R.id.fieldCity);
            stateText = findViewById(R.id.fieldState);
            countryText = findViewById(R.id.fieldCountry);

            CardView relNext = findViewById(R.id.rel_show);

            // The show card opens ActivityLaunchClickListener with 1, while HomeActivity passes 0
            // to the same class.
            relNext.setOnClickListener(new ActivityLaunchClickListener(LocationDetails.this, 1));


        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LocationDetails.this);

            alertDialogBuilder.setMessage("GPS is disabled. Would you like to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new LocationSettingsListener(this, 1))
                    .setNegativeButton("Cancel", new GpsCancelListener(LocationDetails.this));
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        }
    }

    /* Method to display the location on UI */
    @Override
    public final void onLocationChanged(Location location) {
        Log.d(TAG, "Firing onLocationChanged..............................................");
        lastLocation = location;

        Log.d(TAG, "UI update initiated .............");

        if (lastLocation != null) {
            String latitude = String.valueOf(lastLocation.getLatitude());
            String longitude = String.valueOf(lastLocation.getLongitude());

            Geocoder gcd = null;
            addresses = null;
            if (lastLocation != null) {
                gcd = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                try {
                    // Uses an English-locale Geocoder. An IOException is only logged, so addresses
                    // stays null and nothing is written to the UI.
                    addresses = gcd.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(),
                            maxResults);
                    Log.d(TAG, "Address in Geocoder" + addresses);
                } catch (IOException e) {
                    Log.e(TAG, "Impossible to connect to Geocoder", e);
                }
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                // The locality goes to the city field and the admin area goes to the state field;
                // any of these getters may return null.
                String addressFragments = address.getLocality();
                String countryName = address.getCountryName();
                String areaName = address.getAdminArea();

                // All five views must be present, and they exist only after onResume has found GPS
                // enabled.
                if (latitudeText != null && longitudeText != null
                        && cityText != null && countryText != null
                        && stateText != null) {
                    latitudeText.setText(latitude);
                    longitudeText.setText(longitude);
                    countryText.setText(countryName);
                    cityText.setText(addressFragments);
                    stateText.setText(areaName);

                }
            }
        }
    }

    /* When Google API Client is connected */
    @Override
    public final void onConnected(Bundle connectionHint) {
        Log.d(TAG, "onConnected - isConnected ...............: " + apiClient.isConnected());
        startLocationUpdates();
    }

    /* Method to start location tracking */
    public final void startLocationUpdates() {
        // Either fine or coarse permission is enough. With neither permission, no updates are
        // requested, and this method does not ask for permission itself.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This activity is the listener, so fixes arrive in onLocationChanged; onPause removes
            // this same registration.
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
            Log.d(TAG, "Location update started ..............: ");
        }
    }
}
