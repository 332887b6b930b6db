/*
 * Searches post offices by text and pages through the results. onCreate takes the first term from
 * the "search_term" extra and binds results to a PinSearchAdapter through initAdapter. It then
 * attaches a scroll listener that calls loadNextPage when the last row is visible, no task is
 * loading, and the end has not been reached. Each PinSearchTask requests the current page for
 * searchTerm, appends the parsed PostOfficeItems and advances page. The loading, reachedEnd and
 * page fields are shared between the listener and the tasks. Typing restarts a one-second timer
 * that posts SearchRunnable to the UI thread.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.pincode.PinCodeFetcher;
import app.pincode.PinSearchAdapter;
import app.pincode.PinSearchItemClickListener;
import app.pincode.PostOfficeItem;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import location.BackNavigateClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.SearchRunnable;

public class PinSearchActivity extends AppCompatActivity {
    /**
     * Read by PinSearchTask on its background thread. onCreate sets it from the extra, and the
     * text watcher overwrites it on every non-empty change.
     */
    public String searchTerm;
    /**
     * Becomes "yes" once a response reports current_page equal to last_page. The scroll listener
     * loads only while it is still "no".
     */
    public String reachedEnd = "no";
    /**
     * True from a task's onPreExecute until a page with rows is appended. After a page with no
     * rows or a failed fetch it stays true, and scrolling starts no further task.
     */
    public boolean loading = false;
    /**
     * One-based page number sent with each request. It advances in the background after each
     * non-empty response object.
     */
    public int page = 1;
    public ArrayList<PostOfficeItem> results;

    public PinSearchAdapter resultAdapter;
    public EditText searchBox;
    public ListView listView;
    public ProgressBar progressBar;
    public RelativeLayout backButton;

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
        setContentView(R.layout.activity_pin_search);

        // Only a banner is set up on this screen. No interstitial is loaded, and the helper stays
        // in a local variable.
        AdHelper adHelper = new AdHelper(PinSearchActivity.this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout bannerLayout = findViewById(R.id.adView1);
        adHelper.showBanner(bannerLayout, adHelper.getAdUnitId("third_a_banner"));

        // getExtras returns null when the intent has no extras, so this screen needs the
        // "search_term" extra.
        Bundle bundle = getIntent().getExtras();
        searchTerm = bundle.getString("search_term");
        TextView counterText = findViewById(R.id.counter_text);
        counterText.setText("Search");

        //back
        backButton = findViewById(R.id.imgBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackNavigateClickListener(PinSearchActivity.this, 1));
        searchBox = findViewById(R.id.editTextSearch);
        // The initial text is set before the text watcher is added below, so filling in the term
        // schedules no timer.
        searchBox.setText(searchTerm);

        //init adapter
        initAdapter();

        //Progress Bar
        progressBar = findViewById(R.id.progressBar);




        // listView is assigned inside initAdapter and progressBar just above, and both must exist
        // before the scroll listener can start a task.
        listView.setOnItemClickListener(new PinSearchItemClickListener(PinSearchActivity.this));

        //implementing a listener on listView to load next page while reaching bottom
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // With the list empty all three counts are 0, so the condition holds on the first
                // reported scroll and page 1 loads. Later, rows 20 to 29 visible of 30 give 20 +
                // 10 == 30 and load the next page.
                if (firstVisibleItem + visibleItemCount == totalItemCount && !loading&&reachedEnd=="no") {
                    loadNextPage();
                }
            }
        });

        // add a TextChangedListener for our EditText
        searchBox.addTextChangedListener(new TextWatcher()
        {
            // Each non-empty change replaces this timer with a new one, because a cancelled
            // java.util.Timer throws on schedule.
            public Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable editable)
            {
                // must be implemented by us BUT not used ...
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i2, int i3)
            {
                // must be implemented by us BUT not used ...
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int arg1,
                                      int arg2, int arg3)
            {
                // don't care if the value is empty
                if (charSequence.length() != 0)
                {
                    // Empty text skips this block, so clearing the box neither changes searchTerm
                    // nor cancels a search already scheduled.
                    searchTerm = searchBox.getText().toString();

                    // cancel and start a new timer (if one exists)
                    timer.cancel();
                    timer = new Timer();

                    // Only the last change within one second reaches SearchRunnable: typing "abc"
                    // quickly cancels the timers scheduled for "a" and "ab".
                    timer.schedule(new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            // run() executes on the timer's thread, and runOnUiThread moves
                            // SearchRunnable onto the UI thread.
                            runOnUiThread(new SearchRunnable(1, PinSearchActivity.this));
                        }
                    }, 1000); // delay in milliseconds
                }
            }
        });

    }

    /**
     * Always returns true. A new task starts only when AdHelper.isNetworkAvailable returns true.
     */
    public final Boolean loadNextPage() {
        // The network check is repeated on every call, so scrolling while offline shows the toast
        // each time the scroll condition holds.
        if (AdHelper.isNetworkAvailable(getApplicationContext())) {
            PinSearchTask searchTask = new PinSearchTask();
            searchTask.execute();
        }
        else {
            Toast.makeText(PinSearchActivity.this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
        }

        return true;
    }

    /**
     * Unlike the other list screens, this task shows the layout's progress bar rather than a
     * dialog.
     */
    public final class PinSearchTask extends AsyncTask<Void, Void, Void>
    {
        /** Rows parsed off the UI thread; onPostExecute hands them to the list. */
        public final ArrayList<PostOfficeItem> found = new ArrayList<>();

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Set here, on the UI thread, so a scroll before the task runs starts no second task.
            loading = true;
            // progressBar must already be assigned, which onCreate does before the scroll listener
            // exists.
            progressBar.setVisibility(View.VISIBLE);

        }
        @Override
        public final Void doInBackground(Void... params) {
            // page and searchTerm are read when the request is built, and Uri.encode
            // percent-encodes the term, so "new delhi" is sent as q=new%20delhi.
            JSONObject response = PinCodeFetcher.fetchPinCode("pincode-search?data=1&page="+page+"&q="+Uri.encode(searchTerm));

            if(response!=null)
            {
                try  {
                    if(response.length()>0)
                    {
                        JSONObject dataObject=response.getJSONObject("data");
                        JSONArray dataArray=dataObject.getJSONArray("data");

                        // The page numbers are compared as strings, so current_page "3" with
                        // last_page "3" marks the end, and later scrolls stop loading.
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

                                String districtName = current.getString("districtname");
                                String pincode = current.getString("pincode");
                                // Each row needs its own "state" object. A missing one throws and
                                // ends parsing at that row, keeping the rows before it.
                                JSONObject stateObject = current.getJSONObject("state");
                                String stateSlug = stateObject.getString("slug");

                                //Adding to ArrayList
                                PostOfficeItem currentItem = new PostOfficeItem();
                                currentItem.name = postOffice+" - "+pincode;
                                // State slug, district and office are joined with slashes, and
                                // every space becomes an underscore, so "abc", "New Town" and
                                // "Main Road" give "abc/New_Town/Main_Road".
                                currentItem.key = (stateSlug+"/"+districtName+"/"+postOffice).replace(" ", "_");
                                found.add(currentItem);

                            }
                        }

                        // page advances even when the data array is empty. A JSONException before
                        // this line leaves page unchanged, so the same page is requested again
                        // next time.
                        page++;

                    }
                } catch (JSONException e) {
                    // Errors are only logged, and onPostExecute still runs with whatever rows were
                    // parsed.
                    Log.i("TAG", "" + e.getLocalizedMessage());

                }
            }

            return null;
        }
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            // results is the adapter's list, and it is changed only here, on the UI thread.
            results.addAll(found);
            // Cleared with the rows, on the UI thread, once a page brought some.
            if (!found.isEmpty()) {
                loading = false;
            }

            // The toast appears only while the whole list is still empty, not when a later page
            // comes back empty.
            if(results.size()>0)
            {
                resultAdapter.notifyDataSetChanged();

            }
            else
            {
                Toast.makeText(PinSearchActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a fresh list and adapter on each call and binds them to listViewSearch. Tasks append
     * to whichever list results holds when their onPostExecute runs. Returns true unconditionally.
     */
    public final Boolean initAdapter() {
        results = new ArrayList<>();
        resultAdapter = new PinSearchAdapter(PinSearchActivity.this, results);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(resultAdapter);
        return true;
    }
}
