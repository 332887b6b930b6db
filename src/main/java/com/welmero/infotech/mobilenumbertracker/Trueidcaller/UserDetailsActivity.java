/*
 * Shows the details screen for one phone number. onCreate reads intent extras according to
 * Feature.selected (12 or 13) and fills the number, name, place and network views. In mode 12 it
 * also calls matchContact, which can swap the number for a device contact's name and photo.
 * onCreate sets the address field before requesting the map, and onMapReady later geocodes that
 * address into a marker. The call and save buttons read phoneNumber and contactName at tap time,
 * so they act on whatever the extras supplied.
 */
package com.welmero.infotech.mobilenumbertracker.Trueidcaller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import maps.CameraUpdates;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.welmero.infotech.mobilenumbertracker.R;

import common.Feature;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;

import listeners.BackClickListener;

import mapmodel.MarkerSpec;

import maps.MapController;
import maps.MapReadyCallback;

import models.IsdCode;
import models.IsdCodeList;

public class UserDetailsActivity extends AppCompatActivity implements MapReadyCallback {

    public List<IsdCode> contacts;
    public TextView usernameText, locationText, mobNetText;
    public CircleImageView profilePic;
    public MapController googleMap;
    /**
     * address starts as "00.00" and keeps that value when no branch below replaces it; onMapReady
     * then passes it to the geocoder as is.
     */
    public String countryCode="",locationName="",imageUri="",latitude="",longitude="",address="00.00",contactName="",onlyNumber="";
    public String phoneNumber = "";
    public ImageView callButton,saveButton;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_user_details);
        phoneNumber = "";
        profilePic = findViewById(R.id.pic);
        mobNetText = findViewById(R.id.mobNet);
        mobNetText.setSelected(true);
        TextView title = findViewById(R.id.counter_text);
        title.setText("User Location");
        RelativeLayout imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new BackClickListener(this));

        usernameText = findViewById(R.id.username);
        locationText = findViewById(R.id.location);

        callButton = findViewById(R.id.ic_call);
        saveButton = findViewById(R.id.pop_save);




        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly, which needs the phone-call permission; any
                // exception here, a missing permission included, is swallowed, so the tap then
                // does nothing.
                try {
                    // phoneNumber starts as "", so the toast only appears when the "phone" extra
                    // was absent and getString returned null.
                    if (phoneNumber != null) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Unable to Fetch Number", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }


            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system insert-contact screen prefilled with contactName and
                // phoneNumber, then finishes this activity; in mode 12 contactName is still ""
                // here.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, contactName);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
                UserDetailsActivity.this.startActivity(intent);
                finish();
            }
        });

        // Mode 12: the extras carry the full number, the dialling code without '+', the bare
        // number used for contact matching, and a location string.
        if (Feature.selected==12){
            phoneNumber = getIntent().getExtras().getString("phone");
            countryCode = getIntent().getExtras().getString("concode");
            onlyNumber = getIntent().getExtras().getString("onlyNumber");
            locationName = getIntent().getExtras().getString("locationn");


            // For these four codes the location extra is "place+network" and must contain a '+',
            // since str[1] is read; e.g. "Springfield+NetA" gives address "Springfield" and
            // network text "NetA".
            if (countryCode.equals("92") || countryCode.equals("91") || countryCode.equals("1") || countryCode.equals("44") ){
                usernameText.setText(phoneNumber);
                String[] str = locationName.split("\\+");
                address = str[0];
                locationText.setText(str[0]);
                mobNetText.setText(str[1]);
                matchContact();
            }
            // other country codes: look up the country name in the bundled ISD code list
            else{
                String countryCodeN = countryCode;
                usernameText.setText(phoneNumber);
                String loadedJson = null;
                try {
                    InputStream is = getAssets().open("isdcodes.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    loadedJson = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();

                }

                final IsdCodeList myModel = (IsdCodeList) new JsonParser().parse(IsdCodeList.class, loadedJson);
                contacts = myModel.codes;

                // The first entry whose dialCode equals '+' plus the code, ignoring case, wins:
                // code "33" matches "+33". With no match the location view is left unchanged and
                // address stays "00.00".
                for (int i=0;i<contacts.size();i++) {
                    if (contacts.get(i).dialCode.equalsIgnoreCase("+"+countryCodeN)){
                        locationText.setText(contacts.get(i).country);
                        address = contacts.get(i).country;
                        Log.v("ssaa",countryCodeN + "   "+contacts.get(i).country);
                        Log.v("ssaa",address);
                        break;
                    }
                }
                matchContact();
            }

        }
        else if (Feature.selected==13){
            // Mode 13: name, number and photo come straight from the extras, so no contact lookup
            // is done. The location string is split as in mode 12 and likewise needs a '+'.
            contactName = getIntent().getExtras().getString("name");
            phoneNumber = getIntent().getExtras().getString("phone");
            imageUri = getIntent().getExtras().getString("img");
            onlyNumber = getIntent().getExtras().getString("onlyNumber");

            usernameText.setText(phoneNumber);



            locationName = getIntent().getExtras().getString("locationn");
            // An empty name leaves the number shown in its place.
            if (!contactName.equals("")){
                usernameText.setText(contactName);
            }
            // With no image extra the profile view keeps its current picture.
            if (imageUri != null){
                profilePic.setImageURI(Uri.parse(imageUri));
            }
            String[] str = locationName.split("\\+");
            address = str[0];
            locationText.setText(str[0]);
            mobNetText.setText(str[1]);

        }



        // Requests the map asynchronously; onMapReady runs later with the controller, after this
        // method has already set address.
        com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }



    @Override
    public void onMapReady(MapController gMap) {
        googleMap = gMap;

        if(latitude != null || latitude.equals("")){
            // Stored coordinates are used only when latitude is longer than three characters;
            // longitude is parsed alongside it and must then be numeric too.
            if (latitude.length()>3) {
                MarkerSpec marker = new MarkerSpec();
                marker.setPosition(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                marker.title = "User Loaction";
                googleMap.addMarker(marker);
                googleMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 10.0F));
            }
        }
        if (Feature.selected==11 ||Feature.selected==10
                || Feature.selected==12 || Feature.selected==13){
            // Geocoding is skipped entirely on devices without a geocoder backend.
            if (Geocoder.isPresent()) {
                try {
                    String location = address;
                    Log.v("qwe",locationName);
                    Geocoder gc = new Geocoder(this);
                    List<Address> addresses= gc.getFromLocationName(location, 5); // get the found Address Objects
                    List<LatLng> ll = new ArrayList<LatLng>(addresses.size()); // A list to save the coordinates if they are available
                    // Only results that carry both coordinates are kept, so ll can be shorter than
                    // addresses, or empty.
                    for(Address addr : addresses){
                        if(addr.hasLatitude() && addr.hasLongitude()){
                            ll.add(new LatLng(addr.getLatitude(), addr.getLongitude()));
                        }
                    }

                    // The first usable result gets the marker and the camera zooms to level 10 on
                    // it; with no result, or an IOException from the geocoder, the map is left as
                    // it was.
                    if (!ll.isEmpty()) {
                        MarkerSpec marker = new MarkerSpec();
                        marker.setPosition(ll.get(0));
                        marker.title = "User Loaction";
                        googleMap.addMarker(marker);
                        googleMap.moveCamera(CameraUpdates.newLatLngZoom(ll.get(0), 10.0F));
                    }
                } catch (IOException ignored) {
                }
            }
        }



    }
    /**
     * Scans every phone row in the contacts provider, which needs the read-contacts permission. It
     * strips spaces from each stored number and from onlyNumber and stops at the first number that
     * contains onlyNumber, showing that contact's photo and name. Example: "+91 98765 43210"
     * becomes "+919876543210", which contains "9876543210". The local phoneNumber shadows the
     * field, so the number used by the buttons is untouched.
     */
    public void matchContact(){
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        while (phones.moveToNext())
        {
            String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String image_uri = phones
                    .getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            Log.v("qwe","Contact1 : "+name+", Number "+phoneNumber+", image_uri "+image_uri);

            String contact = onlyNumber.trim();
            String cleaned = "";
            for (int j = 0; j < phoneNumber.length(); j++) {
                if (phoneNumber.charAt(j) == ' ') {
                }
                else {
                    cleaned += phoneNumber.charAt(j);
                }
            }
            Log.v("uuu",cleaned);
            contact = contact.replaceAll(" ", "");

            // The length test uses the stored number with its spaces, so only numbers longer than
            // eight characters as stored are compared.
            if (phoneNumber.length() > 8){
                if (cleaned.contains(contact)){
                    //found
                    if (image_uri != null){
                        profilePic.setImageURI(Uri.parse(image_uri));
                    }
                    if (name != null){
                        usernameText.setText(name);
                    }
                    break;
                }
            }
        }
        phones.close();
    }
}
