/*
 * Loads every bank in one request that needs no earlier selection, and shows them in a list the
 * user can search. onCreate builds the screen and calls loadBanks, which queues the Retrofit call.
 * When the body arrives with success equal to 1, each record's display text and value are appended
 * to two lists at the same index, and an adapter built from them is set on the RecyclerView; a
 * null body, a failed call or any other flag ends in a toast. The search box filters the adapter's
 * rows in place once the adapter exists, logging each row it keeps.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_New;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import app.ifsc.list.BankIfscAdapter;
import callbacks.BankIfscCallbackHolder;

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
public class BankIFSCActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    public AdHelper interstitialAd;

    public RecyclerView recyclerView;
    public BankIfscAdapter adapter;
    /**
     * Parallel lists: displayNames.get(i) and bankValues.get(i) always come from the same record,
     * since both are appended in one step.
     */
    public ArrayList<String> displayNames = new ArrayList<>();
    public ArrayList<String> bankValues = new ArrayList<>();

    public String bankName;

    public static final int DEFAULT_CODE = 0;
    /**
     * The records of the most recent successful response.
     */
    public List<BankData> bankList;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_ifscactivity);

        //Interstitial Ad
        interstitialAd=new AdHelper(this);
        // The interstitial load starts while the screen is built, using the same two keys as the
        // other list screens.
        interstitialAd.loadInterstitial("third_a_interstitial","third_interstitial");

        progressBar=findViewById(R.id.pBar);
        TextView counter_text=findViewById(R.id.counter_text);
        counter_text.setText("Select Bank");

        RelativeLayout imgBack=findViewById(R.id.imgBack);
        // The layout's back control and the toolbar home item both end in onBackPressed.
        imgBack.setOnClickListener(view -> onBackPressed());

        // Assigned before loadBanks queues the call, so the callback always sees the RecyclerView.
        recyclerView = findViewById(R.id.rv_bank_name);
        loadBanks();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Queues one asynchronous request for all banks; no selection from the Intent is needed, and
     * every view change happens in the callback.
     */
    public final void loadBanks()
    {
        Api api = RetrofitClient.getClientApp().create(Api.class);
        // The only arguments are the action name and the key.
        Call<BankResponse> call = api.getAllbank("get_all_bank",
                "YOUR_API_KEY");
        // Retrofit on Android runs both callbacks on the main thread, so they may touch views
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
                // Rows are added only when the success flag equals 1; any other value shows the
                // server's message.
                if (bankResponse.getResponse().success == 1) {
                    bankList = bankResponse.getResponse().data;
                    // Each record adds its name and value at the same index, so 2 records give
                    // indexes 0 and 1 in both lists.
                    for (int i = 0; i < bankList.size(); i++) {
                        displayNames.add(bankList.get(i).getDisplay_text());
                        bankValues.add(bankList.get(i).getValue());
                    }

                    //set adapter
                    try {
                        // The adapter receives both lists and a holder wrapping a callback bound
                        // to this activity.
                        adapter = new BankIfscAdapter(BankIFSCActivity.this, displayNames,bankValues, new BankIfscCallbackHolder(new BankIFSCCallback(BankIFSCActivity.this)));
                        recyclerView.setAdapter(adapter);
                    }catch (Exception e){
                        loadBanks();
                    }
                    // Also reached after the catch block, so the bar is hidden on both paths.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    // A null message is appended as the text "null", so the toast always receives
                    // a string.
                    Toast.makeText(BankIFSCActivity.this, new StringBuilder("").append(bankResponse.getResponse().message)
                                    .toString(),
                            Toast.LENGTH_LONG).show();
                }
            }

            // On a failed call the progress bar is hidden and the failure's message is shown.
            @Override
            public final void onFailure(Call<BankResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // For an HttpException from the null-body check, the message is built from the
                // status code and reason phrase.
                Toast.makeText(BankIFSCActivity.this, new StringBuilder("").append(t.getMessage())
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
     * Inflates the search menu and hooks its SearchView to filter banks while the user types;
     * returning true lets the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.m_search);
        // m_search must declare an androidx SearchView as its action view, or this cast fails or
        // returns null.
        SearchView searchView = (SearchView) menuItem.getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // Text typed before a successful response is ignored, since there are no rows yet.
                if (adapter == null) {
                    return false;
                }
                // Names are matched against the query, values against the query with whitespace turned into dashes
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // Each run of whitespace becomes one dash, so "state  bank" is matched against
                // values as "state-bank".
                String dashedQuery = lowerQuery.replaceAll("\\s+", "-");
                // Both visible lists are rebuilt from the adapter's full lists on every change, so
                // deleting text brings rows back.
                adapter.items.clear();
                adapter.sourceItems.clear();
                // An empty query restores every bank in its original order.
                if (lowerQuery.length() == 0) {
                    adapter.items.addAll(adapter.allItems);
                    adapter.sourceItems.addAll(adapter.allItemsCopy);
                } else {
                    // allItemsCopy is read at each index of allItems and must be at least as long.
                    for (int i = 0; i < adapter.allItems.size(); i++) {
                        String name = adapter.allItems.get(i);
                        String value = adapter.allItemsCopy.get(i);
                        // A row stays when its name or its value matches, so both lists keep the
                        // same rows in the same order.
                        if (name.toLowerCase(Locale.getDefault()).contains(lowerQuery)
                                || value.toLowerCase(Locale.getDefault()).contains(dashedQuery)) {
                            // Each kept row is logged under the tag "TAG", name first and then
                            // value.
                            Log.d("TAG", "filter next: " + name);
                            adapter.items.add(name);
                            Log.d("TAG", "filter bankValue: " + value);
                            adapter.sourceItems.add(value);
                        }
                    }
                }
                // One full refresh, because rows can drop out or come back anywhere.
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Filtering is already done while typing; false leaves the default submit handling
                // to the SearchView.
                return false;
            }
        });

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar home item, which gets the same back handling.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Carries this screen to the list's click listener, which opens the next screen. */
    public static final class BankIFSCCallback {
        public final BankIFSCActivity activity;

        public BankIFSCCallback(BankIFSCActivity activity) {
            this.activity = activity;
        }
    }
}
