/*
 * Shows a map screen titled "Map" with a back arrow. Once the map fragment delivers its map,
 * places a marker at the device's last fused location and zooms to it. Without fine-location
 * permission the map is shown with no marker, and this screen does not ask for the permission.
 */
package com.welmero.infotech.mobilenumbertracker.Trueidcaller;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.welmero.infotech.mobilenumbertracker.R;

import mapmodel.MarkerSpec;
import maps.CameraUpdates;
import maps.MapController;
import maps.MapReadyCallback;

/**
 * LocationDetails' show card: the device's current location as a marker on the map.
 */
public class MapDetails extends AppCompatActivity implements MapReadyCallback {
    public MapController googleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_details);
        ((TextView) findViewById(R.id.counter_text)).setText("Map");
        View backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> onBackPressed());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The layout must hold a SupportMapFragment with id map. getMapAsync calls onMapReady
        // later, once the map is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(MapController map) {
        googleMap = map;
        // The permission is checked first because getLastLocation throws SecurityException without
        // it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener is tied to this activity, so it is removed when the activity stops.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, (Location location) -> {
            // The location is null when the device has no cached location; then no marker is
            // added.
            if (location != null) {
                LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                map.addMarker(new MarkerSpec().setPosition(here));
                // 15.0f is roughly a street-level zoom.
                map.moveCamera(CameraUpdates.newLatLngZoom(here, 15.0f));
            }
        });
    }
}
