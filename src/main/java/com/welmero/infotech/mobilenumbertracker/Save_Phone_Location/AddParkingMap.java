package com.welmero.infotech.mobilenumbertracker.Save_Phone_Location;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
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

import androidx.activity.m_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o;

import b5.f_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.welmero.infotech.mobilenumbertracker.R;

import app.location.LocationDbHelper;

import d5.d_2;

import i4.i_2;
import i4.p_2;

import j5.a0_2;
import j5.g0_2;
import j5.h0;
import j5.n_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import x4.h_2;

import y3.i0_2;

/**
 * Save is only offered while buttonState is 1. The add, save and cancel buttons all switch it
 * between 0 (add visible) and 1 (save and cancel visible).
 */
public class AddParkingMap extends AppCompatActivity implements d_2 {
    public Calendar calendar;
    public String countryName;
    public TextView dateText;

    public LocationDbHelper dbHelper;
    public f5.a_2 marker;
    public String locality;
    public d5.b_2 googleMap;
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
     * Both values start at 0.0 and change only when a usable fix or a picked place arrives. A save
     * made before then stores "0.0" for both.
     */
    public Double latitude = Double.valueOf(0.0d);
    public Double longitude = Double.valueOf(0.0d);
    public int buttonState = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_add_parking_map);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        LocationDbHelper locationDbHelper = new LocationDbHelper(this);
        this.dbHelper = locationDbHelper;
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
        // The date label is the day name, a space, then dd-MMM-yyyy. The empty strings in the
        // format add nothing. This text is saved as the row's note.
        @SuppressLint("SimpleDateFormat") String fdate = new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime());
        String day1 = new SimpleDateFormat("EEEE").format(new Date());
        dateText.setText(String.format("%s%s %s%s", "", day1, fdate, ""));


        this.normalMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // googleMap stays null until a() assigns it, so these four buttons depend on that
                // callback having run.
                AddParkingMap.this.googleMap.d(1);
            }
        });
        this.satelliteMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddParkingMap.this.googleMap.d(2);
            }
        });
        this.terrainMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddParkingMap.this.googleMap.d(3);
            }
        });
        this.hybridMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddParkingMap.this.googleMap.d(4);
            }
        });
        /*add button*/
        this.addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int i = buttonState;
                if (i == 0) {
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
                // When buttonState is 0 a click only reveals save and cancel. A row is written
                // only when the state was 1.
                if (AddParkingMap.this.buttonState == 0) {
                    AddParkingMap addParkingMap = AddParkingMap.this;
                    addParkingMap.buttonState = 1;
                    addParkingMap.addButton.setVisibility(View.GONE);
                    AddParkingMap.this.saveButton.setVisibility(View.VISIBLE);
                    AddParkingMap.this.cancelButton.setVisibility(View.VISIBLE);
                    return;
                }
                AddParkingMap addParkingMap2 = AddParkingMap.this;
                addParkingMap2.buttonState = 0;
                addParkingMap2.addButton.setVisibility(View.VISIBLE);
                AddParkingMap.this.saveButton.setVisibility(View.GONE);
                AddParkingMap.this.cancelButton.setVisibility(View.GONE);


                try {
                    String str = AddParkingMap.this.addressText.getText().toString();
                    // Coordinates are stored as text through String.valueOf, for example "12.5".
                    String str2 = String.valueOf(AddParkingMap.this.latitude);
                    String str3 = String.valueOf(AddParkingMap.this.longitude);
                    String str4 = AddParkingMap.this.dateText.getText().toString();

                    SQLiteDatabase writableDatabase = AddParkingMap.this.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("TrotlineName", str);
                    contentValues.put("Latitude", str2);
                    contentValues.put("Longitude", str3);
                    contentValues.put("Note", str4);
                    // SQLiteDatabase.insert returns -1 when the row is not written, which picks
                    // the failure message.
                    boolean z = writableDatabase.insert("SaveLocation", (String) null, contentValues) != -1;

                    Toast.makeText(AddParkingMap.this, z ? "Location Save" : "Location Not Saved", 0).show();



                } catch (Exception unused) {
                }




            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int i = buttonState;
                if (i == 0) {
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

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().B(R.id.map);
        this.mapFragment = supportMapFragment;
        supportMapFragment.d(this);
        this.mapView = this.mapFragment.getView();
    }

    @Override
    public final void a(d5.b_2 googleMap1) {
        this.googleMap = googleMap1;
        // Only when this check on ACCESS_FINE_LOCATION returns 0 is a location lookup set up.
        // Otherwise the last statement runs with the permission string and code 1, and no fix
        // arrives on that pass.
        if (b0.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.googleMap.e(true);
            @SuppressLint("VisibleForTests") h4.d_2 fusedLocationProviderClient = new h_2(this);
            h4.a_2<h4.a_2.c_2.c_3> locationApi = f_2.a;
            p_2.a_2 callBuilder = new p_2.a_2<>();
            callBuilder.a = m_2.l;
            callBuilder.d = 2414;
            h0 locationTask = fusedLocationProviderClient.d(0, callBuilder.a());
            j5.h_2 successListener = new j5.h_2() {
                @Override
                public final void a(Object obj) {
                    Location location = (Location) obj;
                    // A fix with a latitude or longitude of exactly 0.0 is ignored just like a
                    // null one. So a point on the equator or the prime meridian never moves the
                    // map.
                    if (location != null && location.getLatitude() != 0.0d && location.getLongitude() != 0.0d) {
                        AddParkingMap.this.latitude = Double.valueOf(location.getLatitude());
                        AddParkingMap.this.longitude = Double.valueOf(location.getLongitude());
                        try {
                            // Asks for at most one address, and only the first result is read.
                            List<Address> fromLocation = new Geocoder(AddParkingMap.this.getApplicationContext(), Locale.getDefault()).getFromLocation(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue(), 1);
                            if (fromLocation != null && fromLocation.size() > 0) {
                                AddParkingMap.this.locality = fromLocation.get(0).getLocality();
                                AddParkingMap.this.countryName = fromLocation.get(0).getCountryName();
                                AddParkingMap.this.addressLine = fromLocation.get(0).getAddressLine(0);
                                // The parts are joined with no separator. For example, "Pune",
                                // "India" and "MG Road" become "PuneIndiaMG Road".
                                AddParkingMap.this.addressLine = AddParkingMap.this.locality + AddParkingMap.this.countryName + AddParkingMap.this.addressLine;
                                AddParkingMap.this.addressText.setText(AddParkingMap.this.addressLine);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        i0_2 uiSettings = AddParkingMap.this.googleMap.b();
                        try {
                            ((e5.f_2) uiSettings.i).i2();
                        } catch (RemoteException e) {
                            throw new f5.c_2(e);
                        }
                        i0_2 uiSettings2 = AddParkingMap.this.googleMap.b();
                        try {
                            ((e5.f_2) uiSettings2.i).O0(false);
                        } catch (RemoteException e) {
                            throw new f5.c_2(e);
                        }
                        LatLng latLng = new LatLng(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue());
                        // Zoom 18, tilt 70 and bearing 110, using the usual CameraPosition
                        // constructor order.
                        CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 70.0f, 110.0f);

                        d5.b_2 map = AddParkingMap.this.googleMap;
                        // Two camera updates are applied in turn: one built from the bare point,
                        // then one built from cameraPosition above.
                        LatLng latLng2 = new LatLng(AddParkingMap.this.latitude.doubleValue(), AddParkingMap.this.longitude.doubleValue());
                        q4.b_2 moveUpdate;
                        try {
                            e5.a_2 factoryDelegate = o.a;
                            j4.o.j(factoryDelegate, "CameraUpdateFactory is not initialized");
                            moveUpdate = factoryDelegate.u1(latLng2);
                            j4.o.i(moveUpdate);
                        } catch (RemoteException e2) {
                            throw new f5.c_2(e2);
                        }
                        map.getClass();
                        try {
                            map.a.u3(moveUpdate);
                        } catch (RemoteException e2) {
                            throw new f5.c_2(e2);
                        }
                        d5.b_2 animatedMap = AddParkingMap.this.googleMap;
                        q4.b_2 positionUpdate;
                        try {
                            e5.a_2 factoryDelegate2 = o.a;
                            j4.o.j(factoryDelegate2, "CameraUpdateFactory is not initialized");
                            positionUpdate = factoryDelegate2.d3(cameraPosition);
                            j4.o.i(positionUpdate);
                        } catch (RemoteException e22) {
                            throw new f5.c_2(e22);
                        }
                        animatedMap.getClass();
                        try {
                            animatedMap.a.G4(positionUpdate);
                        } catch (RemoteException e22) {
                            throw new f5.c_2(e22);
                        }
                        // Any earlier marker is handled before the new one is stored, so the field
                        // only ever holds the newest marker.
                        f5.a_2 oldMarker = AddParkingMap.this.marker;
                        if (oldMarker != null) {
                            try {
                                oldMarker.a.h();
                            } catch (RemoteException e3) {
                                throw new f5.c_2(e3);
                            }
                        }
                        d5.b_2 markerMap = AddParkingMap.this.googleMap;
                        f5.b_2 markerOptions = new f5.b_2();
                        markerOptions.l(new LatLng(location.getLatitude(), location.getLongitude()));
                        markerOptions.l = d.b_2.b(R.drawable.pin);
                        // The pin uses the raw fix coordinates, which are the same values just
                        // copied into latitude and longitude.
                        AddParkingMap.this.marker = markerMap.a(markerOptions);


                    }
                }
            };
            locationTask.getClass();
            a0_2 successCallback = new a0_2(n_2.a, successListener);
            locationTask.b.a(successCallback);
            i_2 lifecycleFragment = LifecycleCallback.c(new i4.h_2(this));
            // An existing object under the "TaskOnStopCallback" key is reused before a new one is
            // made. The success callback is added to it only as a WeakReference.
            g0_2 stopCallback = (g0_2) lifecycleFragment.b(g0_2.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new g0_2(lifecycleFragment);
            }
            synchronized (stopCallback.j) {
                stopCallback.j.add(new WeakReference(successCallback));
            }
            locationTask.v();
            return;
        }
        a0.b_2.e(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs only for request code 1 with result -1, which is Activity.RESULT_OK. Other results
        // leave the address and coordinates unchanged.
        if (i == 1 && i2 == -1) {
            Place placeFromIntent = Autocomplete.getPlaceFromIntent(intent);
            this.addressText.setText(placeFromIntent.getAddress().toString());
            this.latitude = Double.valueOf(placeFromIntent.getLatLng().i);
            this.longitude = Double.valueOf(placeFromIntent.getLatLng().j);
        }
    }
}
