/*
 * Lists the post offices under the path given by the "key" extra, one page at a time, reusing the
 * district layout and PinSearchAdapter. The scroll listener starts a PostOfficeLoadTask when the
 * last row is visible, no task is loading and reachedEnd is still "no". An empty list meets that
 * condition too, which is how the first page starts. Each task fetches baseUrl with the current
 * page, appends the parsed PostOfficeItems and advances page. The loading, reachedEnd and page
 * fields are shared between the listener and the tasks.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.location.NavigateClickListener;

import app.pincode.PinCodeFetcher;
import app.pincode.PinSearchAdapter;
import app.pincode.PlaceItemClickListener;
import app.pincode.PostOfficeItem;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceActivity extends AppCompatActivity {
    /**
     * Set from the "key" extra, it is both the request path and the prefix of every row key.
     */
    public String baseUrl;
    /**
     * Becomes "yes" when a response reports current_page equal to last_page, and from then on the
     * scroll listener loads nothing more.
     */
    public String reachedEnd = "no";
    /**
     * True from a task's onPreExecute until a page with rows is appended. After an empty or failed
     * page it stays true, so no further page loads.
     */
    public boolean loading = false;
    /**
     * Left at its initial value in this class, which selects the request without an s parameter.
     */
    public String searchTerm = "";
    /**
     * One-based page number, incremented in the background after each non-empty response object.
     */
    public int page = 1;
    public ArrayList<PostOfficeItem> postOffices;

    public PinSearchAdapter postOfficeAdapter;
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
        // Shares the district layout, so the ids adView1, counter_text, imgBack and listView
        // resolve against it.
        setContentView(R.layout.activity_district);

        adHelper = new AdHelper(PlaceActivity.this);
        adHelper.loadInterstitial("third_a_interstitial", "third_interstitial");
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId("third_a_banner"));

        titleText = findViewById(R.id.counter_text);

        //back
        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new NavigateClickListener(PlaceActivity.this, 1));
        // getExtras returns null when the intent has no extras, so this screen must receive the
        // "key" and "name" extras.
        Bundle bundle = getIntent().getExtras();

        baseUrl = bundle.getString("key");
        String stateName = bundle.getString("name");
        titleText.setText(stateName);

        postOffices = new ArrayList<>();
        // The adapter keeps this list object, and each task appends to it on the UI thread.
        postOfficeAdapter = new PinSearchAdapter(PlaceActivity.this, postOffices);
        listView = findViewById(R.id.listView);
        listView.setAdapter(postOfficeAdapter);

        listView.setOnItemClickListener(new PlaceItemClickListener(PlaceActivity.this));

        //implementing a listener on listView to load next page while reaching bottom
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // With the list empty all three counts are 0, so the first reported scroll starts
                // page 1. Later, rows 40 to 49 of 50 visible give 40 + 10 == 50 and load the next
                // page.
                if (firstVisibleItem + visibleItemCount == totalItemCount && !loading&&reachedEnd=="no") {
                    // The network check runs on every matching scroll, so offline scrolling
                    // repeats the toast instead of starting a task.
                    if (AdHelper.isNetworkAvailable(getApplicationContext())) {
                        PostOfficeLoadTask postOfficeTask = new PostOfficeLoadTask();
                        postOfficeTask.execute();
                    }
                    else {
                        Toast.makeText(PlaceActivity.this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });



    }

    public final class PostOfficeLoadTask extends AsyncTask<Void, Void, Void>
    {
        public ProgressDialog progressDialog;
        /** Rows parsed off the UI thread; onPostExecute hands them to the list. */
        public final ArrayList<PostOfficeItem> found = new ArrayList<>();
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Set here, on the UI thread, so a scroll before the task runs starts no second task.
            loading = true;
            // The dialog is shown for each page and dismissed in onPostExecute.
            progressDialog = new ProgressDialog(PlaceActivity.this);
            progressDialog.setTitle("Please Wait...");
            progressDialog.setMessage("Getting Post Offices");
            progressDialog.show();
        }
        @Override
        public final Void doInBackground(Void... params) {
            Log.v("test", searchTerm);
            JSONObject response;
            // With searchTerm at its initial "", baseUrl "abc/X" and page 2 give
            // "abc/X?data=1&page=2". Otherwise "&s=" and the term are appended unchanged.
            if (searchTerm != "") {
                response = PinCodeFetcher.fetchPinCode(baseUrl+"?data=1&page="+page+"&s="+searchTerm);
            }
            else {
                response = PinCodeFetcher.fetchPinCode(baseUrl+"?data=1&page="+page);
            }

            if(response!=null)
            {
                try  {
                    if(response.length()>0)
                    {
                        JSONObject dataObject=response.getJSONObject("data");
                        JSONArray dataArray=dataObject.getJSONArray("data");

                        Log.v("test", dataObject.getString("current_page"));
                        Log.v("test", dataObject.getString("last_page"));
                        Log.v("test", reachedEnd);

                        // The page numbers are compared as strings, so current_page "4" with
                        // last_page "4" sets reachedEnd.
                        if(dataObject.getString("current_page").equals(dataObject.getString("last_page")))
                        {
                            reachedEnd = "yes";
                        }


                        int len = dataArray.length();

                        if(len>0)
                        {
                            for(int i=0;i<len;i++)
                            {
                                //Getting Object
                                JSONObject current = dataArray.getJSONObject(i);
                                String postOffice = current.getString("officename");

                                String pincode = current.getString("pincode");

                                //Adding to ArrayList
                                PostOfficeItem currentItem = new PostOfficeItem();
                                currentItem.name = postOffice+" - "+pincode;
                                // baseUrl and the office name are joined with a slash, and every
                                // space becomes an underscore, so "abc/New_Town" and "Main Road"
                                // give "abc/New_Town/Main_Road".
                                currentItem.key = (baseUrl+"/"+postOffice).replace(" ", "_");
                                found.add(currentItem);

                            }
                        }

                        // page advances even when the data array is empty. A JSONException before
                        // this line leaves page unchanged.
                        page++;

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
            // postOffices is the adapter's list and is changed only here, on the UI thread.
            postOffices.addAll(found);
            // Cleared with the rows, on the UI thread, once a page brought some.
            if (!found.isEmpty()) {
                loading = false;
            }
            // The toast appears only while the whole list is still empty, not when a later page
            // adds nothing.
            if(postOffices.size()>0)
            {
                postOfficeAdapter.notifyDataSetChanged();
            }
            else
            {
                Toast.makeText(PlaceActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }
}
