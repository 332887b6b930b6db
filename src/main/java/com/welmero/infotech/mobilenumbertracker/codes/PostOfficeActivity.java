/*
 * Loads and lists post-office rows for one pin code or one post-office key, then lets each row's
 * text open another screen. onCreate reads the key, name and type extras and wires an empty
 * postOffices list into the adapter. It then starts FetchPostOfficeTask, which builds the request
 * path from type and key and parses the reply off the UI thread. The task hands its rows back on
 * the UI thread. onClickText maps a tapped text view back to its row and starts a screen for that
 * row's district, office, pin or state. postOffices is the one list shared by the activity, the
 * task's onPostExecute and the adapter.
 */
package com.welmero.infotech.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdHelper;

import app.pincode.PinCodeFetcher;
import app.pincode.PostOfficeAdapter;
import app.pincode.PostOffice;

public class PostOfficeActivity extends AppCompatActivity {
    public RelativeLayout backLayout;
    /**
     * Filled from the extras "key", "name" and "type" in onCreate. Only type values "post" and
     * "pin" select a state-reading branch in the parser; with any other value stateSlug stays ""
     * and every built key begins with "/".
     */
    public String key, title, type;
    public ListView listView;
    public PostOfficeAdapter adapter;
    /**
     * The same instance is passed to the adapter in onCreate and is only ever appended to, so the
     * adapter always sees the current rows.
     */
    public ArrayList<PostOffice> postOffices;
    public static final int DEFAULT_COUNT = 0;
    /**
     * Set by whichever case in onClickText matches the tapped view, then started at the end of
     * that method.
     */
    public Intent intent;

    /**
     * Parses rows into found in doInBackground. onPostExecute, on the UI thread, appends them to
     * postOffices and notifies the adapter.
     */
    public class FetchPostOfficeTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        /**
         * Written only by doInBackground and read by onPostExecute, which runs after
         * doInBackground returns, so no locking is needed.
         */
        public final ArrayList<PostOffice> found = new ArrayList<>();

        FetchPostOfficeTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            // type must be non-null because equals is called on it. For example, type "pin" with
            // key "560001" gives "pincode/560001?data=1", while type "post" uses the key as it
            // stands, giving key + "?data=1".
            JSONObject response = PinCodeFetcher.fetchPinCode((!PostOfficeActivity.this.type.equals("post") ? new StringBuilder().append("pincode/") : new StringBuilder()).append(PostOfficeActivity.this.key).append("?data=1").toString());

            // A null reply adds nothing, so onPostExecute shows "No Data Found" when the list is
            // still empty.
            if (response != null) {
                try {
                    // length() counts the object's keys, so an empty JSON object yields no rows.
                    if (response.length() > 0) {
                        JSONArray dataArray = response.getJSONArray("data");
                        String stateSlug = "";
                        String stateName = "";
                        // Only a "post" reply is read for a top-level "state" object. Its slug
                        // prefixes every key built below and its name becomes each row's
                        // stateName. A "pin" reply carries them in each row instead (read below).
                        if (PostOfficeActivity.this.type.equals("post")) {
                            JSONObject stateObject = response.getJSONObject("state");
                            stateSlug = stateObject.getString("slug");
                            stateName = stateObject.getString("name");
                        }
                        int length = dataArray.length();
                        if (length <= 0) {
                            return null;
                        }
                        // stateSlug and stateName keep their last value across rows. For "pin"
                        // each row overwrites them before use, and for "post" they stay the
                        // top-level pair.
                        for (int i = 0; i < length; i++) {
                            PostOffice postOffice = new PostOffice();
                            JSONObject current = dataArray.getJSONObject(i);
                            String officeName = current.getString("officename");
                            String pinCode = current.getString("pincode");
                            String districtName = current.getString("districtname");
                            if (PostOfficeActivity.this.type.equals("pin")) {
                                // A pin's offices may lie in different states, so each row names its own.
                                JSONObject stateObject = current.getJSONObject("state");
                                stateSlug = stateObject.getString("slug");
                                stateName = stateObject.getString("name");
                            }
                            String officeType = current.getString("officetype");
                            String deliveryStatus = current.getString("deliverystatus");
                            String divisionName = current.getString("divisionname");
                            String regionName = current.getString("regionname");
                            String circleName = current.getString("circlename");
                            String taluk = "";
                            String telephone = "";
                            // If any of taluk, telephone, related_suboffice or related_headoffice
                            // is missing, the current row is dropped and the whole task stops.
                            // Rows already in found are still shown.
                            try {
                                taluk = current.getString("taluk");
                                telephone = current.getString("telephone");
                                String relatedSubOffice = current.getString("related_suboffice");
                                String relatedHeadOffice = current.getString("related_headoffice");
                                postOffice.officeName = officeName;
                                postOffice.pinCode = pinCode;
                                postOffice.districtName = districtName;
                                postOffice.stateName = stateName;
                                postOffice.officeType = officeType;
                                postOffice.deliveryStatus = deliveryStatus;
                                postOffice.divisionName = divisionName;
                                postOffice.regionName = regionName;
                                postOffice.circleName = circleName;
                                postOffice.taluk = taluk;
                                postOffice.telephone = telephone;
                                postOffice.relatedSubOffice = relatedSubOffice;
                                postOffice.relatedHeadOffice = relatedHeadOffice;
                                postOffice.officeKey = (stateSlug + "/" + officeName + "").replace(" ", "_");
                                // Spaces become underscores in every part. For example, slug "ka",
                                // district "Bangalore Urban" and office "MG Road" give officeKey
                                // "ka/Bangalore_Urban/MG_Road" and districtKey
                                // "ka/Bangalore_Urban".
                                postOffice.officeKey = (stateSlug + "/" + districtName + "/" + officeName + "").replace(" ", "_");
                                postOffice.districtKey = (stateSlug + "/" + districtName + "").replace(" ", "_");
                                // stateKey is the slug with no underscore replacement applied.
                                postOffice.stateKey = stateSlug;
                                found.add(postOffice);
                            } catch (JSONException e) {
                                Log.i("TAG", "" + e.getLocalizedMessage());
                                return null;
                            }
                        }
                        return null;
                    }
                } catch (JSONException e) {
                    Log.i("TAG", "" + e.getLocalizedMessage());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // progressDialog is created in onPreExecute, which runs before doInBackground, so it
            // is set by the time this runs.
            this.progressDialog.dismiss();
            // The rows go into the list the adapter holds, so a notify is all that is needed to
            // show them.
            PostOfficeActivity.this.postOffices.addAll(found);
            // The size check covers the whole list, not just the rows from this fetch.
            if (PostOfficeActivity.this.postOffices.size() > 0) {
                PostOfficeActivity.this.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PostOfficeActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(PostOfficeActivity.this);
            this.progressDialog.setTitle("Hey Wait Please...");
            this.progressDialog.setMessage("Getting Post Office Details");
            this.progressDialog.show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClickText(View view) {
        // The tapped TextView's parent is taken as the row view that the ListView knows, so the
        // text views are expected as direct children of a row.
        int positionForView = this.listView.getPositionForView((View) view.getParent());
        Bundle bundle = new Bundle();
        // Each case fills "key" and "name", and the office and pin cases also set "type" for a new
        // PostOfficeActivity. Any other view id returns without starting anything.
        switch (view.getId()) {
            case R.id.textViewDistrict:
                this.intent = new Intent(this, PlaceActivity.class);
                bundle.putString("key", this.postOffices.get(positionForView).districtKey);
                bundle.putString("name", this.postOffices.get(positionForView).districtName);
                break;
            case R.id.textViewName:
                Log.v("test", this.postOffices.get(positionForView).officeKey);
                Log.v("test", this.key);
                // Tapping the name of the office this screen was opened for does nothing, so the
                // same screen is not stacked on itself.
                if (!this.key.equals(this.postOffices.get(positionForView).officeKey)) {
                    this.intent = new Intent(this, PostOfficeActivity.class);
                    bundle.putString("key", this.postOffices.get(positionForView).officeKey);
                    bundle.putString("name", this.postOffices.get(positionForView).officeName);
                    bundle.putString("type", "post");
                    break;
                } else {
                    return;
                }
            case R.id.textViewPincode:
                Log.v("test", this.postOffices.get(positionForView).pinCode);
                // Likewise, tapping the pin this screen was already opened with returns without
                // starting a new screen.
                if (!this.key.equals(this.postOffices.get(positionForView).pinCode)) {
                    this.intent = new Intent(this, PostOfficeActivity.class);
                    bundle.putString("key", this.postOffices.get(positionForView).pinCode);
                    bundle.putString("name", this.postOffices.get(positionForView).pinCode);
                    bundle.putString("type", "pin");
                    break;
                } else {
                    return;
                }
            case R.id.textViewState:
                this.intent = new Intent(this, DistrictActivity.class);
                bundle.putString("key", this.postOffices.get(positionForView).stateKey);
                bundle.putString("name", this.postOffices.get(positionForView).stateName);
                break;
            default:
                return;
        }
        // Only reached after a case breaks out of the switch, so intent has just been set for this
        // tap.
        this.intent.putExtras(bundle);
        startActivity(this.intent);
    }

    public TextView counterText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_post);
        counterText = findViewById(R.id.counter_text);
        AdHelper adHelper = new AdHelper(PostOfficeActivity.this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.showBanner((RelativeLayout) findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));
        backLayout = (RelativeLayout) findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new navigation.BackClickListener(PostOfficeActivity.this, 2));
        // The launching intent must carry extras, because getString is called on the result
        // directly.
        Bundle extras = getIntent().getExtras();
        this.key = extras.getString("key");
        this.title = extras.getString("name");
        this.type = extras.getString("type");
        counterText.setText(this.title);
        // The list and adapter exist before the task starts, so onPostExecute only has to append
        // rows and notify.
        this.postOffices = new ArrayList<>();
        this.adapter = new PostOfficeAdapter(this, this.postOffices);
        this.listView = findViewById(R.id.listView);
        this.listView.setAdapter(this.adapter);
        // When AdHelper.isNetworkAvailable returns false, no task runs and the list stays empty.
        if (AdHelper.isNetworkAvailable(getApplicationContext())) {
            // A new task is started on each onCreate, including after a configuration change.
            new FetchPostOfficeTask().execute(new Void[0]);
        } else {
            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
