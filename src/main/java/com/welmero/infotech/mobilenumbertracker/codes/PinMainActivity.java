/*
 * Lists the states by fetching the fixed path "states-india?data=1" through PinCodeFetcher.
 * onCreate binds the states list to a PlaceAdapter and starts StateLoadTask only when the network
 * is available; otherwise it shows a toast. The task parses each entry into a PlaceItem off the UI
 * thread, then on the UI thread appends the items to states and refreshes the adapter. Row taps
 * and the back button go to listener classes that receive this activity.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.callbacks.PermissionCheckClickListener;

import app.pincode.PinMainItemClickListener;
import app.pincode.PlaceAdapter;
import app.pincode.PlaceItem;
import app.pincode.PinCodeFetcher;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinMainActivity extends AppCompatActivity {
    /**
     * This list is initialised at declaration, so it exists before onCreate builds the adapter on
     * it. The adapter keeps this object, so rows are appended, never swapped.
     */
    public ArrayList<PlaceItem> states = new ArrayList<>();
    public static final int defaultValue = 0;

    public PlaceAdapter stateAdapter;
    public ListView listView;
    public TextView titleText;
    public RelativeLayout backButton;
    public AdHelper adHelper;

    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_pin_main);

        adHelper = new AdHelper(PinMainActivity.this);
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId("third_a_banner"));

        titleText = findViewById(R.id.counter_text);
        EditText searchBox = findViewById(R.id.editTextSearch);

        // The title is fixed text, unlike the district screen, which takes its title from an
        // extra.
        titleText.setText("India States");

        //back
        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PermissionCheckClickListener(PinMainActivity.this, 1));

        // The adapter is created on the still-empty list that StateLoadTask fills later.
        stateAdapter = new PlaceAdapter(PinMainActivity.this, states);
        listView = findViewById(R.id.listView);
        listView.setAdapter(stateAdapter);

        listView.setOnItemClickListener(new PinMainItemClickListener(PinMainActivity.this));

        // The task starts only when AdHelper.isNetworkAvailable returns true. Otherwise a toast is shown and the list
        // stays empty.
        if (AdHelper.isNetworkAvailable(getApplicationContext())) {
            StateLoadTask stateTask = new StateLoadTask();
            stateTask.execute();
        }
        else {
            Toast.makeText(PinMainActivity.this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Runs once per onCreate. onPreExecute shows a dialog, doInBackground fetches and parses, and
     * onPostExecute publishes the rows and closes the dialog.
     */
    public final class StateLoadTask extends AsyncTask<Void, Void, Void>
    {
        public ProgressDialog progressDialog;
        /** Rows parsed off the UI thread; onPostExecute hands them to the list. */
        public final ArrayList<PlaceItem> found = new ArrayList<>();
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread here and dismissed in onPostExecute, covering
            // the whole fetch.
            progressDialog = new ProgressDialog(PinMainActivity.this);
            progressDialog.setTitle("Please Wait...");
            progressDialog.setMessage("Getting State Details");
            progressDialog.show();

        }
        @Override
        public final Void doInBackground(Void... params) {
            // The path is constant, so every launch of this screen requests the same list.
            JSONObject response = PinCodeFetcher.fetchPinCode("states-india"+"?data=1");

            if(response!=null)
            {
                try  {
                    // A null or empty response leaves found empty, which onPostExecute reports as
                    // "No Data Found".
                    if(response.length()>0)
                    {
                        // Only "data" is required at the top level. If it is missing, the
                        // JSONException leaves found empty.
                        JSONArray dataArray=response.getJSONArray("data");

                        int len = dataArray.length();

                        if(len>0)
                        {
                            for(int i=0;i<len;i++)
                            {
                                //Getting Object
                                PlaceItem stateItem = new PlaceItem();
                                JSONObject current = dataArray.getJSONObject(i);
                                // The display name joins two fields, so name "Tamil Nadu" and
                                // short_name "TN" give "Tamil Nadu (TN)". A missing short_name
                                // throws and stops the loop at that entry.
                                String stateName = current.getString("name") + " ("+current.getString("short_name")+")";
                                current.getString("short_name");
                                String slug = current.getString("slug");

                                //Adding to ArrayList
                                stateItem.name = stateName;
                                // The key holds the slug unchanged, unlike the district and post
                                // office keys, which join several parts and turn spaces into
                                // underscores.
                                stateItem.key = slug;
                                found.add(stateItem);

                            }
                        }

                    }
                } catch (JSONException e) {
                    // Errors are only logged, and rows parsed before a failing entry are still
                    // published.
                    Log.i("TAG", "" + e.getLocalizedMessage());

                }
            }

            return null;
        }
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // This runs on the UI thread, so the adapter's list and its notify change together.
            states.addAll(found);
            // The size check runs after appending, so the toast shows only when nothing was added.
            if(states.size()>0)
            {
                stateAdapter.notifyDataSetChanged();
            }
            else
            {
                Toast.makeText(PinMainActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }
}
