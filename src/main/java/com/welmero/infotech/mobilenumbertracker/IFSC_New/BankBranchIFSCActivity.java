/*
 * Fetches the branches for a bank, state and district chosen earlier and shows them in a list the
 * user can search. onCreate reads the three selections from the launching Intent and calls
 * loadBranches, which queues one Retrofit request. Its callback copies each record's name and
 * value into two parallel lists, builds the adapter from them and hides the progress bar, or shows
 * a toast when the call, the HTTP status or the server's success flag fails. The search box then
 * filters the adapter's rows in place, keeping names and values paired by index, and does nothing
 * until the adapter exists.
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

import app.ifsc.list.BankBranchAdapter;
import callbacks.BankBranchCallbackHolder;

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
 * Last list screen. It shows the branches for the bank, state and district passed in, and opens
 * IFSCDetailsActivity for the tapped branch.
 */
public class BankBranchIFSCActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    public AdHelper interstitialAd;

    public RecyclerView recyclerView;
    public BankBranchAdapter adapter;
    /**
     * Filled together from one response, so displayNames.get(i) and bankValues.get(i) always
     * describe the same branch; the adapter receives both lists.
     */
    public ArrayList<String> displayNames = new ArrayList<>();
    public ArrayList<String> bankValues = new ArrayList<>();

    public String selectedBankValue; ///<-- Initialized in onCreate
    public String selectedStateValue; ///<-- Initialized in onCreate
    public String selectedDistValue; ///<-- Initialized in onCreate
    public String bankName;

    public static final int DEFAULT_CODE = 0;
    /**
     * The records from the last successful response, replaced on each success.
     */
    public List<BankData> branchList;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_ifscactivity);

        //Interstitial Ad
        interstitialAd=new AdHelper(this);
        // The interstitial is requested while the screen is built, with the same two keys as the
        // other list screens.
        interstitialAd.loadInterstitial("third_a_interstitial","third_interstitial");

        progressBar=findViewById(R.id.pBar);
        TextView counter_text=findViewById(R.id.counter_text);
        counter_text.setText("Select Branch");

        RelativeLayout imgBack=findViewById(R.id.imgBack);
        // The layout's back control takes the same route as the toolbar home item, through
        // onBackPressed.
        imgBack.setOnClickListener(view -> onBackPressed());

        // All three selections come from the launching Intent; a missing extra gives null, which
        // is passed on to the request as it is.
        selectedBankValue=getIntent().getStringExtra("selectedBankValue");
        selectedStateValue=getIntent().getStringExtra("selectedBankStateValue");
        selectedDistValue=getIntent().getStringExtra("selectedBankDistValue");

        // Set before the request is queued, so the callback always finds the RecyclerView
        // assigned.
        recyclerView = findViewById(R.id.rv_bank_name);
        loadBranches();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Empties the row lists and queues one asynchronous request for the selected bank, state and
     * district; every view update happens later, in the callback.
     */
    public final void loadBranches()
    {
        // Emptied first so that a repeated call does not add its rows after those from an earlier
        // response.
        displayNames.clear();
        bankValues.clear();

        Api api = RetrofitClient.getClientApp().create(Api.class);
         // The first argument names the server action, and the selections follow in bank, state,
         // district order.
         Call<BankResponse> call = api.getBranch("get_branch",
                 "YOUR_API_KEY",
                 selectedBankValue,
                 selectedStateValue,
                 selectedDistValue);
        // enqueue returns at once; on Android, Retrofit runs onResponse and onFailure on the main
        // thread, so both may touch views directly.
        call.enqueue(new Callback<BankResponse>() {
            @Override
            public final void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                BankResponse bankResponse = response.body();
                // A non-success HTTP status leaves the body null, and takes the failure path.
                if (bankResponse == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only a success flag equal to 1 fills the list; any other value shows the
                // server's message instead.
                if (bankResponse.getResponse().success == 1) {
                    branchList = bankResponse.getResponse().data;
                    // Each record adds its name and value at the same index, so 3 records give
                    // rows 0, 1 and 2 in both lists.
                    for (int i = 0; i < branchList.size(); i++) {
                        displayNames.add(branchList.get(i).getDisplay_text());
                        bankValues.add(branchList.get(i).getValue());
                    }

                    //set adapter
                    try {
                        // The adapter gets the paired lists and a callback holder that wraps this
                        // activity.
                        adapter = new BankBranchAdapter(BankBranchIFSCActivity.this, displayNames,bankValues, new BankBranchCallbackHolder(new BankBranchCallback(BankBranchIFSCActivity.this)));
                        recyclerView.setAdapter(adapter);
                    }catch (Exception e){
                        loadBranches();
                    }
                    // Reached after the adapter is set and also after the catch block, so the bar
                    // is hidden on both paths.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    // StringBuilder.append turns a null message into the text "null", so the toast
                    // is never given null.
                    Toast.makeText(BankBranchIFSCActivity.this, new StringBuilder("").append(bankResponse.getResponse().message)
                                    .toString(),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onFailure(Call<BankResponse> call, Throwable t) {
                // Reached for network errors and, through the null-body check, for non-2xx
                // responses.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(BankBranchIFSCActivity.this, new StringBuilder("").append(t.getMessage())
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
     * Inflates the search menu and hooks its SearchView so the list filters as the user types;
     * returning true lets the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.m_search);
        // The m_search item must declare an androidx SearchView as its action view, or this cast
        // fails or gives null.
        SearchView searchView = (SearchView) menuItem.getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // The adapter exists only after a successful response, so text typed before then
                // changes nothing.
                if (adapter == null) {
                    return false;
                }
                // Names are matched against the query, values against the query with whitespace turned into dashes
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // Runs of whitespace collapse to one dash: "main  road" becomes "main-road".
                String dashedQuery = lowerQuery.replaceAll("\\s+", "-");
                // Both visible lists are rebuilt from the adapter's full lists on every change, so
                // deleting characters brings rows back.
                adapter.items.clear();
                adapter.sourceItems.clear();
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
                // One full refresh, since rows can drop out or come back anywhere in the list.
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Filtering already happened while typing; false lets the SearchView do its
                // default submit handling.
                return false;
            }
        });

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar's home item, handled the same as the back control.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Carries this screen to the list's click listener, which opens the next screen. */
    public static final class BankBranchCallback {
        public final BankBranchIFSCActivity activity;

        public BankBranchCallback(BankBranchIFSCActivity activity) {
            this.activity = activity;
        }
    }
}
