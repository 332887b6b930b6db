/*
 * Guides the user through a chain of choices: bank, then state, district and branch, and finally a
 * go card that leads to branch details. The bank list comes from JSON cached in SharedPreferences
 * "PROJECT_NAME" under "BankJson", or otherwise from a Volley request. Each loader reports back
 * through a callback named on*Loaded with a status string. On "success" the callback dismisses the
 * shared progressDialog, takes the loader's list and builds a SearchableDialog for it. The
 * callback then calls setStep to reveal the next card. setStep hides every card after the current
 * step, so picking an earlier item collapses later ones. A successful detail lookup hands an
 * intent for IFSCCodeDetailActivity to adLoader.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdHelper;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ifsc.BankSelectListener;
import app.ifsc.StateSelectListener;
import app.ifsc.IfscCodeDialog;
import app.ifsc.ListItem;
import app.ifsc.OpenSearchClickListener;
import app.ifsc.SearchableDialog;

import actions.GoClickListener;

public class IFSCCodesActivity extends AppCompatActivity implements BankListParser.BankListCallback, StateResult.StateCallback, DistrictResult.DistrictCallback, BranchResult.BranchCallback, IfscDetailFetcher.IfscDetailCallback {
    public CardView bankCard;
    public CardView branchCard;
    public List<ListItem> branches;
    public RelativeLayout backLayout;
    public SearchableDialog bankSelector;
    public List<ListItem> banks;
    public RelativeLayout noInternetLayout;
    public BranchResult branchLoader;
    public TextView branchNameView;
    public SearchableDialog branchSelector;
    /**
     * Kept in a field because onCreate loads an interstitial on it and onDetailLoaded later calls
     * launch on the same instance.
     */
    public AdHelper adLoader;

    public DistrictResult districtLoader;
    public CardView districtCard;
    public SearchableDialog districtSelector;
    public TextView districtNameView;
    public List<ListItem> districts;
    public BankListParser bankLoader;
    public CardView goCard;
    public TextView bankNameView;
    public StateResult stateLoader;

    /**
     * Shared by every loader callback, and each showProgress call replaces it.
     */
    public ProgressDialog progressDialog;
    public IfscDetailFetcher ifscSearcher;
    public List<ListItem> states;
    public CardView stateCard;
    public SearchableDialog stateSelector;
    public TextView stateNameView;
    public String selectedBank;
    public String selectedState;
    public String selectedDistrict;
    public String selectedBranch;
    public static final int DEFAULT_COUNT = 0;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_i_f_s_c_code);

        adLoader = new AdHelper(IFSCCodesActivity.this);
        adLoader.loadInterstitial("third_a_interstitial", "third_interstitial");
        this.banks = new ArrayList();
        this.states = new ArrayList();
        this.districts = new ArrayList();
        this.branches = new ArrayList();
        this.bankLoader = new BankListParser();
        this.stateLoader = new StateResult();
        this.districtLoader = new DistrictResult();
        this.branchLoader = new BranchResult();
        this.ifscSearcher = new IfscDetailFetcher();
        TextView counterText = findViewById(R.id.counter_text);
        counterText.setText("IFSC "+"Code");
        backLayout = (RelativeLayout) findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new navigation.IfscBackListener(IFSCCodesActivity.this, 2));
        this.bankCard = (CardView) findViewById(R.id.bankSelect);
        this.stateCard = (CardView) findViewById(R.id.distSelect);
        this.districtCard = (CardView) findViewById(R.id.citySelect);
        this.branchCard = (CardView) findViewById(R.id.areaSelect);
        this.bankNameView = (TextView) findViewById(R.id.bankName);
        this.stateNameView = (TextView) findViewById(R.id.distName);
        this.districtNameView = (TextView) findViewById(R.id.cityName);
        this.branchNameView = (TextView) findViewById(R.id.areaName);
        this.goCard = (CardView) findViewById(R.id.rel_go);
        this.noInternetLayout = (RelativeLayout) findViewById(R.id.aa);
        this.noInternetLayout = (RelativeLayout) findViewById(R.id.opnointernet);
        // Without a network, step 0 hides every selector card and shows only the no-internet
        // layout.
        if (AdHelper.isNetworkAvailable(getApplicationContext())) {
            // "" is the fallback when nothing is cached, so an empty value means the bank JSON
            // must be fetched.
            String result = IFSCCodesActivity.this.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getString("BankJson", "");
            if (result.equalsIgnoreCase("")) {
                // The base URL comes from the system property "ifsc.param.base.url", with a
                // built-in fallback. The response goes to BankJsonResponseListener, which is given
                // bankLoader and this activity, and failures go to BankErrorListener.
                Volley.newRequestQueue(this).add(new StringRequest(System.getProperty("ifsc.param.base.url", "http://api.example") + "/admin/api/ifsc/get/param/bank",
                        new BankJsonResponseListener(this.bankLoader, this, this),
                        new BankErrorListener(this)));
                // The bank card is made visible at once, but it only becomes clickable when
                // onBanksLoaded succeeds.
                setStep(1);
                showProgress("Fetching bank");
            } else {
                showProgress("Fetching bank");
                // The cached path parses on the main thread, with the spinner already shown. Only
                // a success callback dismisses the spinner, and setCancelable(true) in
                // showProgress lets the user close it otherwise.
                this.bankLoader.parseBanks(IFSCCodesActivity.this.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getString("BankJson", ""), IFSCCodesActivity.this);
                setStep(1);
            }
        } else {
            setStep(0);
        }
        // Resets all four labels to their "Select your ..." prompts, both here and after a detail
        // lookup.
        setHints();
        goCard.setOnClickListener(new GoClickListener(2, IFSCCodesActivity.this));
    }

    @SuppressLint({"SetTextI18n"})
    public void setHints() {
        this.bankNameView.setText("Select your " + "Bank");
        this.stateNameView.setText("Select your " + "State");
        this.districtNameView.setText("Select your "+"District");
        this.branchNameView.setText("Select your " + "Branch");
    }

    /**
     * Any status other than "success", compared ignoring case, shows a toast and leaves the
     * spinner open.
     */
    public void onBanksLoaded(String str) {
        if (str.equalsIgnoreCase("success")) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.banks = this.bankLoader.banks;
            // The cast requires the loader's list to be an ArrayList at runtime, or it throws
            // ClassCastException. The same cast is made in the later callbacks.
            SearchableDialog searchableDialog = new SearchableDialog(IFSCCodesActivity.this, (ArrayList) this.banks, "Select Bank");
            this.bankSelector = searchableDialog;
            searchableDialog.listener = new BankSelectListener(IFSCCodesActivity.this);
            // The bank card gets its click listener only here, after a successful load.
            this.bankCard.setOnClickListener(new OpenSearchClickListener(IFSCCodesActivity.this));
            return;
        }
        Toast.makeText(getApplicationContext(), "Server is not working.Please try again", Toast.LENGTH_SHORT).show();
    }

    public void onStatesLoaded(String str) {
        if (str.equalsIgnoreCase("success")) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // A null state list means the chosen bank has no data, so a message dialog appears and
            // the step does not advance.
            if (this.stateLoader.states != null) {
                // Step 2 shows the bank and state cards and hides district, branch and go.
                // Re-picking a bank therefore collapses any later cards.
                setStep(2);
                this.states = this.stateLoader.states;
                SearchableDialog searchableDialog = new SearchableDialog(IFSCCodesActivity.this, (ArrayList) this.states, "Select State");
                this.stateSelector = searchableDialog;
                searchableDialog.listener = new StateSelectListener(IFSCCodesActivity.this);
                this.stateCard.setOnClickListener(new selection.StateClickListener(IFSCCodesActivity.this, 1));
                return;
            }
            showMessage("This bank is not available in our database.");
            return;
        }
        Toast.makeText(getApplicationContext(), "Server is not working.Please try again", Toast.LENGTH_SHORT).show();
    }

    public void onDistrictsLoaded(String str) {
        if (str.equalsIgnoreCase("success")) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (this.districtLoader.districts != null) {
                // Step 3 reveals the district card and hides the branch and go cards.
                setStep(3);
                this.districts = this.districtLoader.districts;
                SearchableDialog searchableDialog = new SearchableDialog(IFSCCodesActivity.this, (ArrayList) this.districts, "Select district");
                this.districtSelector = searchableDialog;
                searchableDialog.listener = new selection.DistrictSelectListener(IFSCCodesActivity.this);
                this.districtCard.setOnClickListener(new selection.DistrictClickListener(IFSCCodesActivity.this, 1));
                return;
            }
            showMessage("District is not available in our database");
            return;
        }
        Toast.makeText(getApplicationContext(), "Server is not working.Please try again", Toast.LENGTH_SHORT).show();
    }

    public void onBranchesLoaded(String str) {
        if (str.equalsIgnoreCase("success")) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (this.branchLoader.branches != null) {
                // Step 4 reveals the branch card, but the go card stays hidden until setStep(5) is
                // called.
                setStep(4);
                this.branches = this.branchLoader.branches;
                SearchableDialog searchableDialog = new SearchableDialog(IFSCCodesActivity.this, (ArrayList) this.branches, "Select branch");
                this.branchSelector = searchableDialog;
                searchableDialog.listener = new callbacks.BranchSelectListener(IFSCCodesActivity.this);
                this.branchCard.setOnClickListener(new handlers.BackClickListener(IFSCCodesActivity.this, 2));
                return;
            }
            showMessage("Branch is not available in our database");
            return;
        }
        Toast.makeText(getApplicationContext(), "Server is not working.Please try again", Toast.LENGTH_SHORT).show();
    }

    public void onDetailLoaded(String result) {
        if (result.equalsIgnoreCase("success")) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The intent for IFSCCodeDetailActivity is passed to adLoader.launch rather
            // than to startActivity.
            adLoader.launch(new Intent(this, IFSCCodeDetailActivity.class));
            // The cards stay at their current step, and only the label texts return to prompts.
            setHints();
            return;
        }
        Toast.makeText(getApplicationContext(), "Server is not working.Please try again", Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String text) {

        // The older dialog is no longer referenced after this line, so a later dismiss closes only
        // the newest one.
        progressDialog = new ProgressDialog(IFSCCodesActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(text);
        progressDialog.show();

    }

    public void showMessage(String str) {
        Dialog ifscCodeDialog = new IfscCodeDialog(IFSCCodesActivity.this, str);
        // FEATURE_NO_TITLE is requested before show() because window
        // features cannot be requested once content is added.
        ifscCodeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ifscCodeDialog.show();
        // Taps outside the message dialog do not close it.
        ifscCodeDialog.setCanceledOnTouchOutside(false);
        // A transparent ColorDrawable means no window background is drawn behind the
        // dialog layout.
        ifscCodeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Step n from 1 to 4 shows the first n cards in the order bank, state, district, branch and
     * hides the rest. For example, setStep(3) shows bank, state and district and hides branch and
     * go. Step 5 shows all four plus the go card, step 0 shows only the no-internet layout, and
     * any other value changes nothing.
     */
    public void setStep(int step) {
        switch (step) {
            case 0:
                this.bankCard.setVisibility(View.GONE);
                this.stateCard.setVisibility(View.GONE);
                this.districtCard.setVisibility(View.GONE);
                this.branchCard.setVisibility(View.GONE);
                this.goCard.setVisibility(View.GONE);
                this.noInternetLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.bankCard.setVisibility(View.VISIBLE);
                this.stateCard.setVisibility(View.GONE);
                this.districtCard.setVisibility(View.GONE);
                this.branchCard.setVisibility(View.GONE);
                this.goCard.setVisibility(View.GONE);
                this.noInternetLayout.setVisibility(View.GONE);
                return;
            case 2:
                this.bankCard.setVisibility(View.VISIBLE);
                this.stateCard.setVisibility(View.VISIBLE);
                this.districtCard.setVisibility(View.GONE);
                this.branchCard.setVisibility(View.GONE);
                this.goCard.setVisibility(View.GONE);
                this.noInternetLayout.setVisibility(View.GONE);
                return;
            case 3:
                this.bankCard.setVisibility(View.VISIBLE);
                this.stateCard.setVisibility(View.VISIBLE);
                this.districtCard.setVisibility(View.VISIBLE);
                this.branchCard.setVisibility(View.GONE);
                this.goCard.setVisibility(View.GONE);
                this.noInternetLayout.setVisibility(View.GONE);
                return;
            case 4:
                this.bankCard.setVisibility(View.VISIBLE);
                this.stateCard.setVisibility(View.VISIBLE);
                this.districtCard.setVisibility(View.VISIBLE);
                this.branchCard.setVisibility(View.VISIBLE);
                this.goCard.setVisibility(View.GONE);
                this.noInternetLayout.setVisibility(View.GONE);
                return;
            case 5:
                this.bankCard.setVisibility(View.VISIBLE);
                this.stateCard.setVisibility(View.VISIBLE);
                this.districtCard.setVisibility(View.VISIBLE);
                this.branchCard.setVisibility(View.VISIBLE);
                this.goCard.setVisibility(View.VISIBLE);
                this.noInternetLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
