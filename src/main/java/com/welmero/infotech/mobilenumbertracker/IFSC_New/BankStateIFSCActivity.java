/*
 * Loads the states in which a chosen bank has branches and lists them with live search. onCreate
 * takes the bank value from the launching Intent and calls loadStates, which clears the row lists
 * and queues one Retrofit request. A body with success equal to 1 fills two parallel lists with
 * each record's display text and value, and an adapter built from them is set on the RecyclerView;
 * a null body, a failed call or any other flag shows a toast. Typing in the search box rebuilds
 * the adapter's visible rows from its full lists, and does nothing before an adapter exists.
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

import app.ifsc.list.BankStateAdapter;
import callbacks.BankStateCallbackHolder;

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
public class BankStateIFSCActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    public AdHelper interstitialAd;

    public RecyclerView recyclerView;
    public BankStateAdapter adapter;
    public ArrayList<String> extraNames = new ArrayList<>();
    /**
     * Paired with bankValues by index, so both always describe the same state, because they are
     * cleared and filled together.
     */
    public ArrayList<String> displayNames = new ArrayList<>();
    public ArrayList<String> bankValues = new ArrayList<>();

    public String selectedBankValue; ///<-- Initialized in onCreate
    public String stateName;

    public static final int DEFAULT_CODE = 0;
    /**
     * The records of the latest successful response, replaced on each success.
     */
    public List<BankData> stateList;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_ifscactivity);

        //Interstitial Ad
        interstitialAd=new AdHelper(this);
        // The interstitial starts loading while the screen is built, with the same two keys the
        // other list screens use.
        interstitialAd.loadInterstitial("third_a_interstitial","third_interstitial");

        progressBar=findViewById(R.id.pBar);
        TextView counter_text=findViewById(R.id.counter_text);
        counter_text.setText("Select State");

        RelativeLayout imgBack=findViewById(R.id.imgBack);
        // The back control in the layout and the toolbar home item both go through onBackPressed.
        imgBack.setOnClickListener(view -> onBackPressed());

        // A missing extra gives null here, and that null is sent with the request as it is.
        selectedBankValue=getIntent().getStringExtra("selectedBankValue");

        // Assigned before loadStates queues the call, so the callback always finds the
        // RecyclerView.
        recyclerView = findViewById(R.id.rv_bank_name);
        loadStates();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears the lists and queues one asynchronous request for the states of the selected bank;
     * views are updated only in the callback.
     */
    public final void loadStates()
    {
        // Cleared first so that a repeated call shows only the rows from the newest response.
        displayNames.clear();
        bankValues.clear();
        extraNames.clear();

        Api api = RetrofitClient.getClientApp().create(Api.class);
        // The action name comes first, then the bank value.
        Call<BankResponse> call = api.getState("get_state",
                "YOUR_API_KEY",selectedBankValue);
        // Retrofit on Android runs both callbacks on the main thread, so they can change views
        // directly.
        call.enqueue(new Callback<BankResponse>() {
            @Override
            public final void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                BankResponse bankResponse = response.body();
                // A non-success HTTP status leaves the body null, and takes the failure path.
                if (bankResponse == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only a success flag of exactly 1 fills the list; anything else shows the
                // server's message.
                if (bankResponse.getResponse().success == 1) {
                    stateList = bankResponse.getResponse().data;
                    // Each record puts its name and value at the same index: 5 records give
                    // indexes 0 to 4 in both lists.
                    for (int i = 0; i < stateList.size(); i++) {
                        displayNames.add(stateList.get(i).getDisplay_text());
                        bankValues.add(stateList.get(i).getValue());
                    }

                    //set adapter
                    try {
                        // The adapter is handed both lists and a holder wrapping a callback bound
                        // to this activity.
                        adapter = new BankStateAdapter(BankStateIFSCActivity.this, displayNames,bankValues, new BankStateCallbackHolder(new BankStateCallback(BankStateIFSCActivity.this)));
                        recyclerView.setAdapter(adapter);
                    }catch (Exception e){
                        loadStates();
                    }
                    // Reached after the adapter is set and after the catch block, so the bar is
                    // hidden either way.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    // StringBuilder writes a null message as the text "null", so the toast never
                    // gets null.
                    Toast.makeText(BankStateIFSCActivity.this, new StringBuilder("").append(bankResponse.getResponse().message)
                                    .toString(),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onFailure(Call<BankResponse> call, Throwable t) {
                // Covers network errors and, through the null-body check, non-2xx responses, whose
                // message is built from the status code and reason phrase.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(BankStateIFSCActivity.this, new StringBuilder("").append(t.getMessage())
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
     * Inflates the search menu and wires its SearchView to filter states as the user types;
     * returning true shows the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.m_search);
        // m_search must declare an androidx SearchView as its action view, or this cast fails or
        // gives null.
        SearchView searchView = (SearchView) menuItem.getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // There are no rows before a successful response, so earlier queries are ignored.
                if (adapter == null) {
                    return false;
                }
                // Names are matched against the query, values against the query with whitespace turned into dashes
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // Each run of whitespace becomes one dash, so "tamil  nadu" is matched against
                // values as "tamil-nadu".
                String dashedQuery = lowerQuery.replaceAll("\\s+", "-");
                // The visible lists are rebuilt from scratch on each change, so shortening the
                // query restores rows.
                adapter.items.clear();
                adapter.sourceItems.clear();
                // An empty query shows every state again, in its original order.
                if (lowerQuery.length() == 0) {
                    adapter.items.addAll(adapter.allItems);
                    adapter.sourceItems.addAll(adapter.allItemsCopy);
                } else {
                    // allItemsCopy is read at each index of allItems, so it must be at least as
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
                // A whole-list refresh, since rows can vanish or return at any position.
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Filtering already ran while typing; false leaves the default submit handling to
                // the SearchView.
                return false;
            }
        });

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar home item, which gets the same back handling as the
        // layout's control.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Carries this screen to the list's click listener, which opens the next screen. */
    public static final class BankStateCallback {
        public final BankStateIFSCActivity activity;

        public BankStateCallback(BankStateIFSCActivity activity) {
            this.activity = activity;
        }
    }
}
