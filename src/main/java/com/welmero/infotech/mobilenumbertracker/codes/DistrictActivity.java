/*
 * Lists the districts of one state. onCreate reads the state slug and display name from the intent
 * extras and binds an empty list to a DistrictAdapter. If the network is available, it then starts
 * DistrictLoadTask. The task fetches through PinCodeFetcher on a background thread and parses each
 * entry into a DistrictItem in its own list. Back on the UI thread, it appends those items to the
 * shared list and refreshes the adapter. Row taps and the back button go to listener classes that
 * receive this activity.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.pincode.DistrictAdapter;
import app.pincode.DistrictBackListener;
import app.pincode.DistrictItem;
import app.pincode.DistrictItemClickListener;
import app.pincode.PinCodeFetcher;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictActivity extends AppCompatActivity {
    /**
     * Set from the "key" extra and used as the request path, so a value "abc" becomes the request
     * "abc?data=1".
     */
    public String stateSlug;

    /**
     * The adapter holds this same list object, so rows are appended to it rather than replacing
     * it.
     */
    public ArrayList<DistrictItem> districts;
    public DistrictAdapter districtAdapter;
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
        setContentView(R.layout.activity_district);

        adHelper = new AdHelper(DistrictActivity.this);
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId("third_a_banner"));
        titleText = findViewById(R.id.counter_text);

        //back
        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DistrictBackListener(DistrictActivity.this));
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with at least the "key" and "name" extras.
        Bundle bundle = getIntent().getExtras();

        bundle.getInt("id");
        stateSlug = bundle.getString("key");
        String stateName = bundle.getString("name");
        titleText.setText(stateName);

        districts = new ArrayList<>();
        // The adapter is built on the still-empty list, and the task later fills that same list.
        districtAdapter = new DistrictAdapter(DistrictActivity.this, districts);
        listView = findViewById(R.id.listView);
        listView.setAdapter(districtAdapter);

        listView.setOnItemClickListener(new DistrictItemClickListener(DistrictActivity.this));

        // The task starts only when AdHelper.isNetworkAvailable returns true. Otherwise the list stays empty and only
        // the toast appears.
        if (AdHelper.isNetworkAvailable(getApplicationContext())) {
            DistrictLoadTask districtTask = new DistrictLoadTask();
            districtTask.execute();
        }
        else {
            Toast.makeText(DistrictActivity.this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Runs once per onCreate. onPreExecute shows a dialog, doInBackground fetches and parses, and
     * onPostExecute publishes the rows and closes the dialog.
     */
    public final class DistrictLoadTask extends AsyncTask<Void, Void, Void>
    {
        public ProgressDialog progressDialog;
        /** Rows parsed off the UI thread; onPostExecute hands them to the list. */
        public final ArrayList<DistrictItem> found = new ArrayList<>();
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The dialog is created and shown on the UI thread and dismissed in onPostExecute, so
            // it stays up for the whole fetch.
            progressDialog = new ProgressDialog(DistrictActivity.this);
            progressDialog.setTitle("Please Wait...");
            progressDialog.setMessage("Getting District Details");
            progressDialog.show();

        }
        @Override
        public final Void doInBackground(Void... params) {
            JSONObject response = PinCodeFetcher.fetchPinCode(stateSlug+"?data=1");

            // A null or empty response leaves found empty, which onPostExecute reports as "No Data
            // Found".
            if(response!=null)
            {
                try  {
                    if(response.length()>0)
                    {
                        // Both "data" and "state" are read before the loop, so if either is
                        // missing the JSONException yields no rows at all.
                        JSONArray dataArray=response.getJSONArray("data");
                        JSONObject stateObject = response.getJSONObject("state");
                        // This local shadows the field and takes the slug from the response, not
                        // from the intent.
                        String stateSlug = stateObject.getString("slug");
                        int len = dataArray.length();

                        if(len>0)
                        {
                            for(int i=0;i<len;i++)
                            {
                                //Getting Object
                                JSONObject current = dataArray.getJSONObject(i);
                                String districtName = current.getString("districtname");

                                //Adding to ArrayList
                                DistrictItem currentItem = new DistrictItem();
                                currentItem.name = districtName;
                                // Every space in the joined key becomes an underscore, so slug
                                // "abc" and district "New Town" give "abc/New_Town".
                                currentItem.key = (stateSlug+"/"+districtName).replace(" ", "_");
                                found.add(currentItem);

                            }
                        }

                    }
                } catch (JSONException e) {
                    // Parse errors are only logged. If one item fails mid-loop, the rows parsed
                    // before it stay in found and are still shown.
                    Log.i("TAG", "" + e.getLocalizedMessage());

                }
            }

            return null;
        }
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // This runs on the UI thread, so the rows reach the adapter's list and its notify
            // together.
            districts.addAll(found);
            // The size check runs after appending, so the toast appears only when the list is
            // still empty.
            if(districts.size()>0)
            {
                districtAdapter.notifyDataSetChanged();
            }
            else
            {
                Toast.makeText(DistrictActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }
}
