/*
 * Shows one bank branch's details (name, branch, address, city, district, state, IFSC and MICR),
 * filled in one of two ways chosen by the "isFromFavourite" extra. From a favourite, every value
 * comes straight from intent extras and the favourite button is hidden. Otherwise four selection
 * extras drive fetchBankDetails, a queued Retrofit POST whose callback copies the reply into the
 * same String fields and views. Those public fields are the state shared between onCreate, the
 * callback and the click listeners that are given this activity. Because the reply arrives
 * asynchronously, the detail views keep their layout contents until it is handled.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_New;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.callbacks.ActionClickListener;
import app.callbacks.FavoriteClickListener;
import app.callbacks.ShareClickListener;
import app.callbacks.ShareNavigateListener;

import com.welmero.infotech.mobilenumbertracker.IFSC_api.Api;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.DetailResponse;
import com.welmero.infotech.mobilenumbertracker.IFSC_api.RetrofitClient;
import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class IFSCDetailsActivity extends AppCompatActivity {

    public static final int NONE_VALUE = 0;
    /**
     * Displayed values, written by exactly one of the two paths in onCreate or by the lookup
     * callback, and always before that path attaches its share listener.
     */
    public String bankName, branchName, address, city, district, state, ifscCode, micrCode;
    public TextView titleView;
    public TextView ifscView;
    public TextView micrView;
    public TextView stateView;
    public TextView districtView;
    public TextView branchView;
    public TextView cityView;
    public TextView addressView;
    public CardView shareCard;
    public Button favButton;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Lookup keys read from extras only in the non-favourite path. fetchBankDetails sends them as
     * the bank, state, district and branch form fields, so they must be set before it is called.
     */
    public String selectedBank;
    public String selectedState;
    public String selectedDistrict;
    public String selectedBranch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_f_s_c_details);
        // The banner keys are set before showBanner runs. The first request uses the id looked up
        // from the primary key.
        AdHelper adHelper = new AdHelper(IFSCDetailsActivity.this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.showBanner(findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));

        titleView = findViewById(R.id.counter_text);
        RelativeLayout backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new ActionClickListener(IFSCDetailsActivity.this, 1));

        ifscView = findViewById(R.id.tv_IFSC);
        micrView = findViewById(R.id.tv_MICR);
        stateView = findViewById(R.id.tv_State);
        districtView = findViewById(R.id.tv_District);
        branchView = findViewById(R.id.tv_Branch);
        cityView = findViewById(R.id.tv_Contact);
        addressView = findViewById(R.id.tv_Address);
        favButton = findViewById(R.id.fav);

        shareCard = findViewById(R.id.cv_share);
        coordinatorLayout = findViewById(R.id.coordinator);

        Intent intent = getIntent();
        // A missing extra counts as false, so any caller that omits it takes the network lookup
        // path.
        boolean isFromFavourite = intent.getBooleanExtra("isFromFavourite", false);

        if (isFromFavourite) {
            bankName = intent.getStringExtra("bank_name");
            branchName = intent.getStringExtra("bank_branch");
            city = intent.getStringExtra("bank_city");
            state = intent.getStringExtra("bank_state");
            district = intent.getStringExtra("bank_district");
            ifscCode = intent.getStringExtra("bank_ifsc");
            micrCode = intent.getStringExtra("bank_micr");
            address = intent.getStringExtra("bank_address");

            titleView.setText(bankName);
            titleView.setSelected(true);
            branchView.setText(branchName);
            addressView.setText(address);
            cityView.setText(city);
            districtView.setText(district);
            stateView.setText(state);
            ifscView.setText(ifscCode);
            micrView.setText(micrCode);
            // In this path, tapping the favourite button does nothing because it is gone. Only the
            // lookup path attaches FavoriteClickListener.
            favButton.setVisibility(View.GONE);

            // This path shares through ShareClickListener given the activity directly. The lookup
            // path uses ShareNavigateListener wrapped in an ActionHandler.
            shareCard.setOnClickListener(new ShareClickListener(IFSCDetailsActivity.this, 1));
        } else {
             selectedBank = intent.getStringExtra("selectedBankValue");
             selectedState = intent.getStringExtra("selectedBankStateValue");
             selectedDistrict = intent.getStringExtra("selectedBankDistValue");
             selectedBranch = intent.getStringExtra("selectedBankBranchValue");

            // The request goes out only when all four values are non-empty. If any one is "",
            // nothing is fetched and the detail views are left as laid out.
            if (!selectedBank.isEmpty() &&
                    !selectedState.isEmpty() &&
                    !selectedDistrict.isEmpty() &&
                    !selectedBranch.isEmpty()) {

                fetchBankDetails();
            }
        }
    }

    /**
     * Builds the Api from the shared Retrofit instance and queues getBank, then returns at once.
     * The callback later runs on the main thread through the executor set in RetrofitClient, which
     * is why it may touch views directly.
     */
    public final void fetchBankDetails() {
        Api api = RetrofitClient.getClientApp().create(Api.class);
        // The "get_bank" action selects the single-branch lookup on the shared endpoint. The four
        // selected values narrow it to one branch.
        Call<DetailResponse> call = api.getBank("get_bank", "YOUR_API_AUTH_KEY",
                selectedBank, selectedState, selectedDistrict, selectedBranch);
        call.enqueue(new Callback<DetailResponse>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<DetailResponse> call, Response<DetailResponse> response) {
                DetailResponse detailResponse = response.body();
                // A non-success HTTP status leaves the body null, and takes the failure path.
                if (detailResponse == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only a success of 1 fills the screen. Any other value leaves the fields
                // unchanged and shows the server's message instead.
                if (detailResponse.getResponse().success == 1) {
                    bankName = detailResponse.getResponse().bankName;
                    branchName = detailResponse.getResponse().branch;
                    address = detailResponse.getResponse().address;
                    city = detailResponse.getResponse().city;
                    district = detailResponse.getResponse().district;
                    state = detailResponse.getResponse().state;
                    ifscCode = detailResponse.getResponse().ifsc;
                    micrCode = detailResponse.getResponse().micr;

                    titleView.setText(bankName);
                    // Selecting the title is what lets a marquee-ellipsized TextView scroll, so a
                    // long bank name can move across the header.
                    titleView.setSelected(true);
                    branchView.setText(branchName);
                    addressView.setText(address);
                    cityView.setText(city);
                    districtView.setText(district);
                    stateView.setText(state);
                    ifscView.setText(ifscCode);
                    // An empty MICR is shown as "N.A.". For example, a reply with bank_micr ""
                    // displays N.A., while any other text is displayed as received.
                    if (micrCode.equals("")) {
                        micrView.setText("N.A.");
                    } else {
                        micrView.setText(micrCode);
                    }

                    // These listeners are attached only once the fields hold a looked-up branch.
                    // Both take an ActionHandler carrying this activity.
                    try {
                        favButton.setOnClickListener(new FavoriteClickListener(1, new ActionHandler(IFSCDetailsActivity.this)));
                        shareCard.setOnClickListener(new ShareNavigateListener(1, new ActionHandler(IFSCDetailsActivity.this)));
                    } catch (Exception e) {
                        fetchBankDetails();
                    }

                } else {
                    // Prefixing "" turns the message into a String for makeText, including when
                    // the server sent none.
                    Toast.makeText(IFSCDetailsActivity.this, "" + detailResponse.getResponse().message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DetailResponse> call, Throwable t) {
                // Reached both from Retrofit on network or conversion errors and from onResponse
                // when the body is null. In either case the user sees the throwable's message in a
                // long toast.
                Toast.makeText(IFSCDetailsActivity.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home/up item behaves like the system back action. Returning true marks the
        // item as handled so the superclass does not process it again.
        if (id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /** Hands this screen to the favourite and share listeners. */
    public static final class ActionHandler {
        /**
         * Fixed at construction, so each handler refers to exactly one activity for its whole
         * life.
         */
        public final IFSCDetailsActivity activity;

        public ActionHandler(IFSCDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
