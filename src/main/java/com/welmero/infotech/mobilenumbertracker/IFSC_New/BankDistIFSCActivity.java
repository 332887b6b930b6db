/*
 * Loads the districts for a bank and state chosen earlier and lists them with live search.
 * onCreate reads both selections from the launching Intent, then loadDistricts clears the row
 * lists and queues a single Retrofit request. On a response with success equal to 1, each record's
 * display text and value go into two lists at the same index, and an adapter built from them is
 * set on the RecyclerView; a null body, a failed call or any other flag ends in a toast. Typing in
 * the search box rebuilds the adapter's visible rows from its full lists, and is ignored while no
 * adapter has been set.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_New;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.ifsc.list.BankDistrictAdapter;
import handlers.BankDistrictCallbackHolder;

import ads.AdHelper;

import com.welmero.infotech.mobilenumbertracker.IFSC_Fragment.BankData;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.Api;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.BankResponse;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.RetrofitClient;
import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds the list state between the asynchronous load and later searches; adapter stays null until
 * a successful response arrives.
 */
public class BankDistIFSCActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    public AdHelper interstitialAd;

    public RecyclerView recyclerView;
    public BankDistrictAdapter adapter;
    /**
     * Kept in step: index i of displayNames and bankValues is always the same district, because
     * both are cleared and filled together.
     */
    public ArrayList<String> displayNames = new ArrayList<>();
    public ArrayList<String> bankValues = new ArrayList<>();

    public String selectedBankValue; ///<-- Initialized in onCreate
    public String selectedStateValue; ///<-- Initialized in onCreate
    public String distName;

    public static final int DEFAULT_CODE = 0;
    /**
     * The records of the latest successful response, replaced whenever one arrives.
     */
    public List<BankData> districtList;


    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_ifscactivity);

        //Interstitial Ad
        interstitialAd=new AdHelper(this);
        interstitialAd.loadInterstitial("third_a_interstitial","third_interstitial");

        progressBar=findViewById(R.id.pBar);
        TextView counter_text=findViewById(R.id.counter_text);
        // The shared list layout gets its heading here; the other list screens set their own text
        // on the same view.
        counter_text.setText("Select District");

        RelativeLayout imgBack=findViewById(R.id.imgBack);
        // The back control in the layout goes through onBackPressed, as the toolbar home item
        // does.
        imgBack.setOnClickListener(view -> onBackPressed());

        // Both selections are read from the launching Intent; an absent extra yields null, which
        // the request then carries as it is.
        selectedBankValue=getIntent().getStringExtra("selectedBankValue");
        selectedStateValue=getIntent().getStringExtra("selectedBankStateValue");

        // Assigned before loadDistricts queues the call, so the callback always sees the
        // RecyclerView.
        recyclerView = findViewById(R.id.rv_bank_name);
        loadDistricts();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears the two row lists and queues one asynchronous request for the districts of the
     * selected bank and state; all view changes happen in the callback.
     */
    public final void loadDistricts()
    {
        // Cleared first so that a second call does not leave older districts ahead of the new
        // ones.
        displayNames.clear();
        bankValues.clear();

        Api api = RetrofitClient.getClientApp().create(Api.class);
        // The action name comes first, then the bank and state values in that order.
        Call<BankResponse> call = api.getDistrict("get_district",
                "YOUR_API_KEY",selectedBankValue,selectedStateValue);
        // The call runs off the main thread, but Retrofit on Android delivers both callbacks on
        // the main thread, so they can update views.
        call.enqueue(new Callback<BankResponse>() {
            @Override
            public final void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                BankResponse bankResponse = response.body();
                // A non-success HTTP status leaves the body null, and takes the failure path.
                if (bankResponse == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A success flag of 1 is the only case that fills the list; every other value
                // shows the server's message.
                if (bankResponse.getResponse().success == 1) {
                    districtList = bankResponse.getResponse().data;
                    // Name and value of each record land at the same index: 4 records give indexes
                    // 0 to 3 in both lists.
                    for (int i = 0; i < districtList.size(); i++) {
                        displayNames.add(districtList.get(i).getDisplay_text());
                        bankValues.add(districtList.get(i).getValue());
                    }

                    //set adapter
                    try {
                        // The adapter is given the paired lists and a holder wrapping a callback
                        // bound to this activity.
                        adapter = new BankDistrictAdapter(BankDistIFSCActivity.this, displayNames,bankValues, new BankDistrictCallbackHolder(new BankDistrictCallback(BankDistIFSCActivity.this)));
                        recyclerView.setAdapter(adapter);
                    }catch (Exception e){
                        loadDistricts();
                    }
                    // Runs after the adapter is set or after the catch block, so the bar goes away
                    // on both paths.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    // Appending to a StringBuilder turns a null message into the text "null", so
                    // Toast never receives null.
                    Toast.makeText(BankDistIFSCActivity.this, new StringBuilder("").append(bankResponse.getResponse().message)
                                    .toString(),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onFailure(Call<BankResponse> call, Throwable t) {
                // Runs for network errors and, through the null-body check, for non-2xx responses;
                // for an HttpException the message is built from the status code and reason
                // phrase.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(BankDistIFSCActivity.this, new StringBuilder("").append(t.getMessage())
                                .toString(),
                        Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public final void onStart() {
        super.onStart();
    }


    /**
     * Inflates the search menu and wires its SearchView to filter the districts as the user types;
     * returning true shows the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.m_search);
        // m_search must declare an androidx SearchView as its action view, or this line fails or
        // gives null.
        SearchView searchView = (SearchView) menuItem.getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // No adapter exists before a successful response, so queries typed before then are
                // dropped.
                if (adapter == null) {
                    return false;
                }
                // Names are matched against the query, values against the query with whitespace turned into dashes
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // Each run of whitespace becomes one dash, so "north   east" becomes "north-east"
                // before it is matched against values.
                String dashedQuery = lowerQuery.replaceAll("\\s+", "-");
                // The visible lists are rebuilt from scratch on every change, so removing
                // characters restores rows.
                adapter.items.clear();
                adapter.sourceItems.clear();
                // An empty query shows every row again, in its original order.
                if (lowerQuery.length() == 0) {
                    adapter.items.addAll(adapter.allItems);
                    adapter.sourceItems.addAll(adapter.allItemsCopy);
                } else {
                    // allItemsCopy is read at every index of allItems, so it must be at least as
                    // long.
                    for (int i = 0; i < adapter.allItems.size(); i++) {
                        String name = adapter.allItems.get(i);
                        String value = adapter.allItemsCopy.get(i);
                        // A row stays when its name or its value matches, so both lists keep the
                        // same rows in the same order.
                        if (name.toLowerCase(Locale.getDefault()).contains(lowerQuery)
                                || value.toLowerCase(Locale.getDefault()).contains(dashedQuery)) {
                            adapter.items.add(name);
                            adapter.sourceItems.add(value);
                        }
                    }
                }
                // One whole-list refresh, since rows may vanish or return at any position.
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Nothing extra happens on submit; false lets the SearchView run its default
                // submit handling.
                return false;
            }
        });

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar home item, routed to the same back handling.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Carries this screen to the list's click listener, which opens the next screen. */
    public static final class BankDistrictCallback {
        public final BankDistIFSCActivity activity;

        public BankDistrictCallback(BankDistIFSCActivity activity) {
            this.activity = activity;
        }
    }
}
