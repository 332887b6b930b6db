/*
 * Shows a map centred on the device's last known position, turns that position into an address,
 * and stores the address with its coordinates and the current day as a row in the SaveLocation
 * table. onCreate wires the views and the map-type, add, save and cancel buttons, then requests
 * the map asynchronously. onMapReady stores the controller and, if fine-location permission is
 * granted, fetches the last location. Its success callback fills latitude, longitude and
 * addressText, moves the camera and replaces the pin. onActivityResult can overwrite the same
 * fields from an Autocomplete place, and the save button reads whatever those fields hold when it
 * is pressed.
 */
package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.welmero.infotech.mobilenumbertracker.R;

import app.location.LocationDbHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mapmodel.MarkerSpec;
import maps.CameraUpdates;
import maps.MapController;
import maps.MapReadyCallback;

public class AddParkingMap extends AppCompatActivity implements MapReadyCallback {
    public Calendar calendar;
    public String countryName;
    public TextView dateText;

    /**
     * Created in onCreate; the save button writes through it.
     */
    public LocationDbHelper dbHelper;
    /**
     * The pin last added by the location callback, kept so that the next fix can remove it first.
     */
    public MarkerSpec marker;
    public String locality;
    public MapController googleMap;
    /**
     * Starts empty and is rebuilt from the geocoder result as locality, country and first address
     * line.
     */
    public String addressLine = "";
    public TextView addressText;
    public ImageView addButton;
    public LinearLayout hybridMapButton;
    public SupportMapFragment mapFragment;
    public View mapView;
    public ImageView saveButton,cancelButton;
    public LinearLayout terrainMapButton;

    public LinearLayout satelliteMapButton;
    public LinearLayout normalMapButton;
    /**
     * Both stay 0.0 until a location fix or an Autocomplete result sets them. The save button
     * stores them as text, so saving before either event stores "0.0".
     */
    public Double latitude = Double.valueOf(0.0d);
    public Double longitude = Double.valueOf(0.0d);
    /**
     * 0 while the add button shows and 1 while save and cancel show. The add, save and cancel
     * handlers each flip it and swap the visibility to match.
     */
    public int buttonState = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_parking_map);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        this.dbHelper = new LocationDbHelper(this);
        this.addressText = (TextView) findViewById(R.id.addressTxt);
        this.dateText = (TextView) findViewById(R.id.date_txt);

        this.normalMapButton = (LinearLayout) findViewById(R.id.normalmap);
        this.satelliteMapButton = (LinearLayout) findViewById(R.id.satlitemap);
        this.terrainMapButton = (LinearLayout) findViewById(R.id.terrianmap);
        this.hybridMapButton = (LinearLayout) findViewById(R.id.hybridmap);
        this.addButton = (ImageView) findViewById(R.id.add_parking_btn);
        this.saveButton = (ImageView) findViewById(R.id.saveparking_btn);
        this.cancelButton = (ImageView) findViewById(R.id.cancel_btn);
        this.calendar = Calendar.getInstance();
        // The date line is the weekday name, a space, then the date as dd-MMM-yyyy; the empty
        // strings in the format add nothing. The save button stores this text as the note.
        @SuppressLint("SimpleDateFormat") String fdate = new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime());
        String day1 = new SimpleDateFormat("EEEE").format(new Date());
        dateText.setText(String.format("%s%s %s%s", "", day1, fdate, ""));


        this.normalMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // googleMap stays null until onMapReady assigns it, so these four buttons do nothing
                // before that callback has run.
                if (AddParkingMap.this.googleMap != null) AddParkingMap.this.googleMap.setMapType(1);
            }
        });
        this.satelliteMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddParkingMap.this.googleMap != null) AddParkingMap.this.googleMap.setMapType(2);
            }
        });
        this.terrainMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddParkingMap.this.googleMap != null) AddParkingMap.this.googleMap.setMapType(3);
            }
        });
        this.hybridMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AddParkingMap.this.googleMap != null) AddParkingMap.this.googleMap.setMapType(4);
            }
        });
        /*add button*/
        this.addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // From state 0 a tap hides add and shows save and cancel. From state 1 it restores
                // the add button without saving anything.
                if (buttonState == 0) {
                    buttonState = 1;
                    addButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);


                    return;
                }
                buttonState = 0;
                addButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In state 0 this only switches to the save-and-cancel view and returns without
                // writing.
                if (AddParkingMap.this.buttonState == 0) {
                    AddParkingMap.this.buttonState = 1;
                    AddParkingMap.this.addButton.setVisibility(View.GONE);
                    AddParkingMap.this.saveButton.setVisibility(View.VISIBLE);
                    AddParkingMap.this.cancelButton.setVisibility(View.VISIBLE);
                    return;
                }
                // In state 1 the buttons go back first, and then the row is written.
                AddParkingMap.this.buttonState = 0;
                AddParkingMap.this.addButton.setVisibility(View.VISIBLE);
                AddParkingMap.this.saveButton.setVisibility(View.GONE);
                AddParkingMap.this.cancelButton.setVisibility(View.GONE);


                // Any exception thrown while reading the views or inserting is caught and
                // discarded, so no toast appears in that case.
                try {
                    String name = AddParkingMap.this.addressText.getText().toString();
                    String latitude = String.valueOf(AddParkingMap.this.latitude);
                    String longitude = String.valueOf(AddParkingMap.this.longitude);
                    String note = AddParkingMap.this.dateText.getText().toString();

                    // Each value is stored as text: the shown address as TrotlineName, the
                    // coordinates through String.valueOf, and the date line as Note.
                    SQLiteDatabase writableDatabase = AddParkingMap.this.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("TrotlineName", name);
                    contentValues.put("Latitude", latitude);
                    contentValues.put("Longitude", longitude);
                    contentValues.put("Note", note);
                    // SQLiteDatabase.insert returns -1 when the row is not inserted, and that
                    // result picks the toast text.
                    boolean saved = writableDatabase.insert("SaveLocation", null, contentValues) != -1;

                    Toast.makeText(AddParkingMap.this, saved ? "Location Save" : "Location Not Saved", Toast.LENGTH_SHORT).show();



                } catch (Exception unused) {
                }




            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel flips the same state as add and never writes, so from state 1 it only
                // brings back the add button.
                if (buttonState == 0) {
                    buttonState = 1;
                    addButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    return;
                }
                buttonState = 0;
                addButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
        });

        // getMapAsync hands the controller to onMapReady later, not during onCreate.
        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        this.mapFragment.getMapAsync(this);
        this.mapView = this.mapFragment.getView();
    }

    @Override
    public final void onMapReady(MapController googleMap1) {
        // Stored first so that the map-type buttons and the location callback can use it.
        this.googleMap = googleMap1;
        // Only when ACCESS_FINE_LOCATION is granted is a location lookup set up.
        // Otherwise the last statement runs with the permission string and code 1, and no fix
        // arrives on that pass.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
            @SuppressLint("VisibleForTests") FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            // getLastLocation can deliver null, which the callback checks for.
            Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
            OnSuccessListener<Object> successListener = new OnSuccessListener<Object>() {
                @Override
                public final void onSuccess(Object obj) {
                    Location location = (Location) obj;
                    // A fix is used only when it is non-null and neither coordinate is exactly
                    // 0.0. Otherwise the fields, the address and the pin stay as they were.
                    if (location != null && location.getLatitude() != 0.0d && location.getLongitude() != 0.0d) {
                        AddParkingMap.this.latitude = Double.valueOf(location.getLatitude());
                        AddParkingMap.this.longitude = Double.valueOf(location.getLongitude());
                        try {
                            // Asks the Geocoder for at most one address for the fix. An
                            // IOException is printed, and the camera and pin steps below still
                            // run.
                            List<Address> fromLocation = new Geocoder(AddParkingMap.this.getApplicationContext(), Locale.getDefault()).getFromLocation(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue(), 1);
                            if (fromLocation != null && fromLocation.size() > 0) {
                                AddParkingMap.this.locality = fromLocation.get(0).getLocality();
                                AddParkingMap.this.countryName = fromLocation.get(0).getCountryName();
                                AddParkingMap.this.addressLine = fromLocation.get(0).getAddressLine(0);
                                // The three parts are joined with no separator, and a null
                                // locality or country appears as the text "null".
                                AddParkingMap.this.addressLine = AddParkingMap.this.locality + AddParkingMap.this.countryName + AddParkingMap.this.addressLine;
                                AddParkingMap.this.addressText.setText(AddParkingMap.this.addressLine);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The map's UI settings (compass, buttons) are not drawn here.
                        LatLng latLng = new LatLng(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue());
                        // With the Maps CameraPosition constructor, this sets zoom 18, tilt 70 and
                        // bearing 110 around the fix.
                        CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 70.0f, 110.0f);

                        LatLng latLng2 = new LatLng(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue());
                        // The camera jumps to the fix first, then animates to the tilted, zoomed
                        // view.
                        AddParkingMap.this.googleMap.moveCamera(CameraUpdates.newLatLng(latLng2));
                        AddParkingMap.this.googleMap.animateCamera(CameraUpdates.newCameraPosition(cameraPosition));
                        MarkerSpec oldMarker = AddParkingMap.this.marker;
                        // The earlier pin is removed from the map's marker list before a new one
                        // is added, so each fix swaps the stored marker.
                        if (oldMarker != null) {
                            AddParkingMap.this.googleMap.getMarkers().remove(oldMarker);
                        }
                        MarkerSpec markerOptions = new MarkerSpec();
                        // The pin uses the raw fix coordinates with the pin drawable as its icon.
                        // The value that addMarker returns becomes the stored marker.
                        markerOptions.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                        markerOptions.icon = R.drawable.pin;
                        AddParkingMap.this.marker = AddParkingMap.this.googleMap.addMarker(markerOptions);


                    }
                }
            };
            // Passing the activity scopes the listener to its lifecycle, so the Task API drops it
            // when the activity stops.
            locationTask.addOnSuccessListener(this, successListener);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request code 1 with RESULT_OK. Other results
        // leave the address and coordinates unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Place placeFromIntent = Autocomplete.getPlaceFromIntent(data);
            // The picked place replaces the shown address and both coordinates, so a later save
            // stores the place instead of the device fix.
            this.addressText.setText(placeFromIntent.getAddress().toString());
            this.latitude = Double.valueOf(placeFromIntent.getLatLng().latitude);
            this.longitude = Double.valueOf(placeFromIntent.getLatLng().longitude);
        }
    }
}
