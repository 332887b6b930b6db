/*
 * Builds the nearby-place screen: a searchable list of fixed place categories, plus the device
 * coordinates used to search for them. onCreate sets up the banner and back button, then copies
 * latitude and longitude from GPSTrackerService when GPS is on and a location can be read. Next it
 * fills places with PlaceListHelper.addPlace calls, binds the list to a PlaceListAdapter and
 * registers this activity as that adapter's click listener. MapClickListener later reads the
 * adapter's listener back as this activity to get the coordinates. Search text is handed to
 * SearchTextWatcher, which receives the activity itself.
 */
package com.welmero.infotech.mobilenumbertracker.NearBy;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.PlaceListHelper;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import places.BackClickListener;
import places.PlaceType;
import places.SearchTextWatcher;

import ads.AdHelper;

/**
 * Implementing PlaceClickListener is what allows this activity to be stored as
 * adapter.clickListener. MapClickListener relies on that cast.
 */
public class PlacesNoListActivity extends BaseActivity implements PlaceListAdapter.PlaceClickListener
{
    /**
     * Passed as the extra argument to BackClickListener.
     */
    public static final int NONE_VALUE = 0;
    /**
     * Both coordinates stay 0.0 unless the GPS check in onCreate passes. MapClickListener puts
     * these values into the geo URI, so a failed check searches around 0,0.
     */
    public Double latitude = 0.0, longitude = 0.0;
    public RecyclerView placesList;
    public EditText searchEditText;
    public RelativeLayout backButton;
    /**
     * The source list for the adapter, filled in onCreate before the adapter is built from it.
     */
    public ArrayList<PlaceType> places = new ArrayList<>();
    public PlaceListAdapter adapter = null;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_places_no_list);
        AdHelper adHelper = new AdHelper(PlacesNoListActivity.this);
        // The banner keys are set before showBanner is called, and the first request uses the id
        // looked up for the primary key, as on the bank detail screen.
        adHelper.primaryBannerKey = "first_a_banner";
        adHelper.secondaryBannerKey = "first_banner";
        adHelper.showBanner(findViewById(R.id.adView1), adHelper.getAdUnitId("first_a_banner"));

        TextView headingTxt = findViewById(R.id.counter_text);
        headingTxt.setText("Near by Place");
        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener(PlacesNoListActivity.this,NONE_VALUE));
        GPSTrackerService gt = new GPSTrackerService(PlacesNoListActivity.this);
        // Both flags must be true. Otherwise neither coordinate is copied, and the fields keep
        // 0.0.
        if ((gt.isGpsEnabled) && (gt.canGetLocation))
        {
            Location loc = gt.location;
            // When location is null, the tracker's own latitude value is still copied below, just
            // without being refreshed from a Location.
            if (loc != null) {
                gt.latitude = gt.location.getLatitude();
            }

            this.latitude = gt.latitude;
            loc = gt.location;
            // The location is read again before the longitude, mirroring the latitude step.
            if (loc != null) {
                gt.longitude = gt.location.getLongitude();
            }

            this.longitude = gt.longitude;
        }

        // Starts the list empty so its contents are only the entries added below, in call order.
        places.clear();

        // Each call passes the shared places list to PlaceListHelper.addPlace with three strings.
        // The list order on screen follows the order of these calls.
        PlaceListHelper.addPlace("jewelry_store", "Jewelry store", "jewelry_store",places);
        PlaceListHelper.addPlace("airport", "Airport", "airport",places);
        PlaceListHelper.addPlace("amusement_park", "Amusement park", "amusement_park",places);
        PlaceListHelper.addPlace("aquarium", "Aquarium", "aquarium",places);
        PlaceListHelper.addPlace("library", "Library", "library",places);
        PlaceListHelper.addPlace("art_gallery", "Art gallery", "art_gallery",places);
        PlaceListHelper.addPlace("atm", "Atm", "atm",places);
        PlaceListHelper.addPlace("local_government_office", "Local government office", "local_government_office",places);
        PlaceListHelper.addPlace("bakery", "Bakery", "bakery",places);
        PlaceListHelper.addPlace("locksmith", "Locksmith", "locksmith",places);
        PlaceListHelper.addPlace("bank", "Bank", "Bank",places);
        PlaceListHelper.addPlace("meal_delivery", "Meal delivery", "meal_delivery",places);
        PlaceListHelper.addPlace("beauty_salon", "Beauty salon", "beauty_salon",places);
        PlaceListHelper.addPlace("bicycle_store", "Bicycle store", "bicycle_store",places);
        PlaceListHelper.addPlace("mosque", "Mosque", "mosque",places);
        PlaceListHelper.addPlace("book_store", "Book store", "book_store",places);
        PlaceListHelper.addPlace("movie_rental", "Movie rental", "movie_rental",places);
        PlaceListHelper.addPlace("bowling_alley", "Bowling alley", "bowling_alley",places);
        PlaceListHelper.addPlace("movie_theater", "Movie theater", "movie_theater",places);
        PlaceListHelper.addPlace("bus_station", "Bus station", "bus_station",places);
        PlaceListHelper.addPlace("cafe", "Cafe", "cafe",places);
        PlaceListHelper.addPlace("museum", "Museum", "museum",places);
        PlaceListHelper.addPlace("night_club", "Night club", "night_club",places);
        PlaceListHelper.addPlace("car_dealer", "Car dealer", "car_dealer",places);
        PlaceListHelper.addPlace("painter", "Painter", "painter",places);
        PlaceListHelper.addPlace("car_rental", "Car rental", "car_rental",places);
        PlaceListHelper.addPlace("park", "Park", "park",places);
        PlaceListHelper.addPlace("car_repair", "Car repair", "car_repair",places);
        PlaceListHelper.addPlace("parking", "Parking", "parking",places);
        PlaceListHelper.addPlace("car_wash", "Car wash", "car_wash",places);
        PlaceListHelper.addPlace("pet_store", "Pet store", "pet_store",places);
        PlaceListHelper.addPlace("casino", "Casino", "casino",places);
        PlaceListHelper.addPlace("pharmacy", "Pharmacy", "pharmacy",places);
        PlaceListHelper.addPlace("cemetery", "Cemetery", "cemetery",places);
        PlaceListHelper.addPlace("physiotherapist", "Physiotherapist", "physiotherapist",places);
        PlaceListHelper.addPlace("church", "Church", "church",places);
        PlaceListHelper.addPlace("plumber", "Plumber", "plumber",places);
        PlaceListHelper.addPlace("city_hall", "City hall", "city_hall",places);
        PlaceListHelper.addPlace("police", "Police", "police",places);
        PlaceListHelper.addPlace("clothing_store", "Clothing store", "clothing_store",places);
        PlaceListHelper.addPlace("post_office", "Post office", "post_office",places);
        PlaceListHelper.addPlace("convenience_store", "Convenience store", "convenience_store",places);
        PlaceListHelper.addPlace("real_estate_agency", "Real estate agency", "real_estate_agency",places);
        PlaceListHelper.addPlace("courthouse", "Courthouse", "courthouse",places);
        PlaceListHelper.addPlace("restaurant", "Restaurant", "restaurant",places);
        PlaceListHelper.addPlace("dentist", "Dentist", "dentist",places);
        PlaceListHelper.addPlace("roofing_contractor", "Roofing contractor", "roofing_contractor",places);
        PlaceListHelper.addPlace("department_store", "Department store", "department_store",places);
        PlaceListHelper.addPlace("rv_park", "Rv park", "rv_park",places);
        PlaceListHelper.addPlace("doctor", "Doctor", "doctor",places);
        PlaceListHelper.addPlace("school", "School", "school",places);
        PlaceListHelper.addPlace("electrician", "Electrician", "electrician",places);
        PlaceListHelper.addPlace("shoe_store", "Shoe store", "shoe_store",places);
        PlaceListHelper.addPlace("electronics_store", "Electronics store", "electronics_store",places);
        PlaceListHelper.addPlace("shopping_mall", "Shopping mall", "shopping_mall",places);
        PlaceListHelper.addPlace("embassy", "Embassy", "embassy",places);
        PlaceListHelper.addPlace("spa", "Spa", "spa",places);
        PlaceListHelper.addPlace("fire_station", "Fire station", "fire_station", places);
        PlaceListHelper.addPlace("stadium", "Stadium", "stadium", places);
        PlaceListHelper.addPlace("furniture_store", "Furniture store", "furniture_store", places);
        PlaceListHelper.addPlace("subway_station", "Subway station", "subway_station", places);
        PlaceListHelper.addPlace("gas_station", "Gas station", "gas_station", places);
        PlaceListHelper.addPlace("supermarket", "Supermarket", "supermarket", places);
        PlaceListHelper.addPlace("gym", "Gym", "gym", places);
        PlaceListHelper.addPlace("gas_station", "Gas station", "gas_station", places);
        PlaceListHelper.addPlace("hair_care", "Hair care", "hair_care",places);
        PlaceListHelper.addPlace("taxi_stand", "Taxi stand", "taxi_stand",places);
        PlaceListHelper.addPlace("hardware_store", "Hardware store", "hardware_store",places);
        PlaceListHelper.addPlace("train_station", "Train station", "train_station",places);
        PlaceListHelper.addPlace("hindu_temple", "Hindu temple", "hindu_temple",places);
        PlaceListHelper.addPlace("home_goods_store", "Home goods store", "home_goods_store",places);
        PlaceListHelper.addPlace("travel_agency", "Travel agency", "travel_agency",places);
        PlaceListHelper.addPlace("hospital", "Hospital", "hospital",places);
        PlaceListHelper.addPlace("veterinary_care", "Veterinary care", "veterinary_care", places);
        PlaceListHelper.addPlace("insurance_agency", "Insurance agency", "insurance_agency", places);
        PlaceListHelper.addPlace("zoo", "Zoo", "zoo", places);
        // The list and search views are looked up only after places is filled, so the adapter
        // receives the complete list.
        placesList = (RecyclerView)findViewById(R.id.revPlacesList);
        searchEditText = (EditText)findViewById(R.id.editSearches);
        placesList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the same places list instance built above.
        adapter = new PlaceListAdapter(places);
        // This activity must be set as the click listener, or MapClickListener finds a null
        // listener and does nothing.
        adapter.clickListener = this;
        placesList.setAdapter(adapter);
        TextView txtNoPlacesAvailable = (TextView)findViewById(R.id.txtNoPlacesAvailable);
        // The empty-state text is hidden at start because places already holds entries.
        txtNoPlacesAvailable.setVisibility(View.GONE);

        // The watcher receives the activity itself, so it can reach the public adapter and places
        // fields.
        searchEditText.addTextChangedListener(new SearchTextWatcher(PlacesNoListActivity.this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
