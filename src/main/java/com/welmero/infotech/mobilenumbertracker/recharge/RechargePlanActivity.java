/*
 * Fetches the recharge plans for one operator and circle from a paged JSON catalog and shows them
 * in tabbed pages. onCreate reads the operator and state codes from intent extras, clears the five
 * static category lists and requests page 1. Each response sorts its plans into the lists by
 * category name. It then either requests the next page or, on the last page, attaches the pager
 * adapter to the tabs. The lists are static, so they are shared by every instance and outlive this
 * screen, and onDestroy cancels any page still in flight.
 */
package com.welmero.infotech.mobilenumbertracker.recharge;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.mobilenumbertracker.R;

import app.callbacks.ShareNavigateListener;

import java.util.ArrayList;

import network.RequestErrorListener;

import org.json.JSONArray;
import org.json.JSONObject;

import plans.PlanPagerAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import ads.AdHelper;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class RechargePlanActivity extends AppCompatActivity {

    /**
     * These are raw lists of PlanItem objects, one list per category. The response handler only
     * appends to them, and only onCreate empties them.
     */
    public static ArrayList dataPlans = new ArrayList();
    public static ArrayList roamingPlans = new ArrayList();
    public static ArrayList specialPlans = new ArrayList();
    public static ArrayList fullTalktimePlans = new ArrayList();
    public static ArrayList topUpPlans = new ArrayList();
    public RelativeLayout backButtonLayout;
    public ProgressDialog loadingDialog;
    public String operatorCode;
    /**
     * Holds the last page requested; the handler increments it before chaining, so it matches the
     * page_count of the newest request.
     */
    public int pageNumber = 1;
    public JsonObjectRequest planRequest;
    public RequestQueue requestQueue;
    public String stateCode;
    public TabLayout tabLayout;
    public TextView dataText;
    public TextView notFoundText;
    public ViewPager viewPager;

    /**
     * page is the 1-based page sent as page_count, with up to 30 items per page. Each call queues one
     * request, and the response handler chains the next page itself.
     */
    public final void loadPlans(int page) {
        // The base address can be overridden with the recharge.base.url system property. Operator
        // and circle are concatenated straight from the intent extras, so a missing extra puts the
        // text null into the query.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Uri.parse(System.getProperty("recharge.base.url", "https://catalog.paytm.com/") + "v1/g/recharge-plans/mobile?channel=web&child_site_id=1&circle=" + this.stateCode + "&description=1&items_per_page=30&locale=en-in&operator=" + this.operatorCode + "&page_count=" + page + "&site_id=1&type=mobile&version=2").buildUpon().toString(),
                null,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object result) {
                        // The listener is raw, so the parsed body arrives as Object and is cast
                        // back to the JSONObject that Volley built.
                        JSONObject response = (JSONObject) result;
                        try {
                            // has_more is read first, so a response without it throws before any
                            // plan is added and goes straight to the catch block.
                            boolean hasMore = response.getBoolean("has_more");
                            JSONArray gridLayout = response.getJSONArray("grid_layout");
                            Log.e("jdoe", String.valueOf(gridLayout.toString().length()));
                            // An empty grid serializes as [], two characters, which marks a page
                            // with no plans; the loop below then runs zero times.
                            if (gridLayout.toString().length() == 2) {
                                RechargePlanActivity.this.notFoundText.setVisibility(View.VISIBLE);
                            }
                            // opt, so an empty grid reads null here instead of throwing.
                            gridLayout.optJSONObject(0);
                            // Each grid entry is one offer. Each of its long_rich_desc entries
                            // becomes at most one PlanItem, priced from the entry's offer_price
                            // and described by that description's own attributes.
                            for (int i = 0; i < gridLayout.length(); i++) {
                                Log.e("name==)", " " + gridLayout.getJSONObject(i).getString("name"));
                                JSONArray descriptions = gridLayout.getJSONObject(i).getJSONArray("long_rich_desc");
                                for (int i2 = 0; i2 < descriptions.length(); i2++) {
                                    JSONObject attributes = descriptions.getJSONObject(i2).getJSONObject("attributes");
                                    // matches needs the whole category name to match, so a name
                                    // like Top up Plus goes to no list, and names outside the five
                                    // checked here are dropped.
                                    if (attributes.getString("category_name").matches("Top up")) {
                                        PlanItem topUpPlansItem = new PlanItem();
                                        topUpPlansItem.price = gridLayout.getJSONObject(i).getString("offer_price");
                                        // A missing Validity or Talktime key throws and ends the
                                        // whole chain through the catch block, while plans added
                                        // before it stay in the lists.
                                        topUpPlansItem.validity = attributes.getString("Validity");
                                        topUpPlansItem.talktime = attributes.getString("Talktime");
                                        topUpPlansItem.description = descriptions.getJSONObject(i2).getString("description");
                                        RechargePlanActivity.topUpPlans.add(topUpPlansItem);
                                    }
                                    if (attributes.getString("category_name").matches("Special Recharge")) {
                                        PlanItem specialPlansItem = new PlanItem();
                                        specialPlansItem.price = gridLayout.getJSONObject(i).getString("offer_price");
                                        specialPlansItem.validity = attributes.getString("Validity");
                                        specialPlansItem.talktime = attributes.getString("Talktime");
                                        specialPlansItem.description = descriptions.getJSONObject(i2).getString("description");
                                        RechargePlanActivity.specialPlans.add(specialPlansItem);
                                    }
                                    if (attributes.getString("category_name").matches("Roaming")) {
                                        PlanItem roamingPlansItem = new PlanItem();
                                        roamingPlansItem.price = gridLayout.getJSONObject(i).getString("offer_price");
                                        roamingPlansItem.validity = attributes.getString("Validity");
                                        roamingPlansItem.talktime = attributes.getString("Talktime");
                                        roamingPlansItem.description = descriptions.getJSONObject(i2).getString("description");
                                        RechargePlanActivity.roamingPlans.add(roamingPlansItem);
                                    }
                                    if (attributes.getString("category_name").matches("2G/3G/4G Data")) {
                                        PlanItem dataPlansItem = new PlanItem();
                                        dataPlansItem.price = gridLayout.getJSONObject(i).getString("offer_price");
                                        dataPlansItem.validity = attributes.getString("Validity");
                                        dataPlansItem.talktime = attributes.getString("Talktime");
                                        dataPlansItem.description = descriptions.getJSONObject(i2).getString("description");
                                        RechargePlanActivity.dataPlans.add(dataPlansItem);
                                    }
                                    if (attributes.getString("category_name").matches("Full Talktime")) {
                                        PlanItem fullTalktimePlansItem = new PlanItem();
                                        fullTalktimePlansItem.price = gridLayout.getJSONObject(i).getString("offer_price");
                                        fullTalktimePlansItem.validity = attributes.getString("Validity");
                                        fullTalktimePlansItem.talktime = attributes.getString("Talktime");
                                        fullTalktimePlansItem.description = descriptions.getJSONObject(i2).getString("description");
                                        RechargePlanActivity.fullTalktimePlans.add(fullTalktimePlansItem);
                                    }
                                }
                            }
                            // Trace: if page 1 returns has_more true, pageNumber becomes 2 and
                            // loadPlans(2) is queued. When a page returns has_more false, the tabs
                            // are built once from everything collected so far.
                            if (hasMore) {
                                RechargePlanActivity activity = RechargePlanActivity.this;
                                int nextPage = activity.pageNumber + 1;
                                activity.pageNumber = nextPage;
                                activity.loadPlans(nextPage);
                            } else {
                                PlanPagerAdapter pagerAdapter = new PlanPagerAdapter(RechargePlanActivity.this.getSupportFragmentManager());
                                // Keeps up to five pages on each side of the current one alive.
                                RechargePlanActivity.this.viewPager.setOffscreenPageLimit(5);
                                RechargePlanActivity activity = RechargePlanActivity.this;
                                activity.tabLayout.setupWithViewPager(activity.viewPager);
                                RechargePlanActivity.this.viewPager.setAdapter(pagerAdapter);
                            }
                            // This runs after every page, so the dialog closes when the first page
                            // arrives even if later pages are still loading.
                            RechargePlanActivity.this.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An unreadable page ends the chain: the user sees the not-found text
                            // and the wait dialog closes.
                            RechargePlanActivity.this.notFoundText.setVisibility(View.VISIBLE);
                            RechargePlanActivity.this.loadingDialog.dismiss();
                        }
                    }
                }, new RequestErrorListener());
        // Every page request replaces this field; the tag set below is what cancellation relies
        // on.
        this.planRequest = request;
        // Sets a 30 second timeout with one retry; a backoff multiplier of 1.0 makes Volley add
        // the full timeout again for that retry, giving 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // All pages share this tag, so onDestroy's cancelAll stops whichever page is in flight.
        // That also stops the chain, because the next page is only requested from a delivered
        // response.
        this.planRequest.setTag("MY_TAG");
        this.requestQueue.add(this.planRequest);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // A closed or rotated screen's page chain stops here, so it adds nothing more to the
        // static lists that the next screen fills.
        this.requestQueue.cancelAll("MY_TAG");
        super.onDestroy();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        // No saved tabs are brought back: they were built from the lists that this create clears
        // and reloads, and the pager would reuse them unfilled.
        super.onCreate(null);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_recharge_plan);

        AdHelper adHelper = new AdHelper(this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.showBanner((RelativeLayout) findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));

        // The queue must exist before loadPlans runs, since each call adds to it.
        this.requestQueue = Volley.newRequestQueue(this);
        TextView textView = (TextView) findViewById(R.id.counter_text);
        textView.setText("Recharge Plan");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.imgBack);
        this.backButtonLayout = relativeLayout;
        relativeLayout.setVisibility(View.VISIBLE);
        this.backButtonLayout.setOnClickListener(new ShareNavigateListener(3, this));
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.loadingDialog = progressDialog;
        // The user can dismiss the dialog, and loading carries on regardless.
        progressDialog.setCancelable(true);
        this.loadingDialog.setMessage("Please Wait...");
        this.loadingDialog.show();
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs_main);
        this.tabLayout = tabs;
        tabs.setTabRippleColor(null);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager_main);
        this.dataText = (TextView) findViewById(R.id.txtData);
        Intent intent = getIntent();
        this.operatorCode = intent.getStringExtra("Card");
        this.stateCode = intent.getStringExtra("State");
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Being offline only shows the no-data text; page 1 is still requested, and its failure
        // goes to RequestErrorListener.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            this.dataText.setVisibility(View.VISIBLE);
        }
        // The lists are cleared before the first request so they hold only this operator and
        // circle's plans.
        topUpPlans.clear();
        specialPlans.clear();
        roamingPlans.clear();
        fullTalktimePlans.clear();
        dataPlans.clear();
        loadPlans(1);
        // Assigned after the first request is queued. The handler that reads it is delivered on
        // the main thread after onCreate returns, so the field is set by then.
        this.notFoundText = (TextView) findViewById(R.id.notfound);
    }
}
