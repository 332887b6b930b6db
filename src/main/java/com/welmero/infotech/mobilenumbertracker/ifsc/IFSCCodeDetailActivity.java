/*
 * Shows one bank branch's details from static fields held on IfscBank, plus a vertical list of
 * IfscBank.details. onCreate sets up the banner, the back button, the list width and the bank
 * name. A share card gathers the branch fields into plain text and sends them through an
 * ACTION_SEND intent. The screen depends on IfscBank being filled before it opens.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;

import model.IfscBank;

/**
 * Shows the entry held in IfscBank's static fields and a list built from IfscBank.details.
 * Nothing is read from the launching intent.
 */
public class IFSCCodeDetailActivity extends AppCompatActivity implements IfscCodeAdapter.IfscViewHolder.ItemClickListener {

    public RelativeLayout backLayout;
    public TextView bankName;

    public IfscCodeAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * Used as the list index 0 when reading IfscBank.details.
     */
    public static final int DEFAULT_COUNT = 0;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_i_f_s_c_code_detail);
        AdHelper adHelper = new AdHelper(IFSCCodeDetailActivity.this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.showBanner((RelativeLayout) findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));
        TextView counterText = findViewById(R.id.counter_text);
        counterText.setText("Bank "+"Details");
        backLayout = (RelativeLayout) findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new navigation.CodesBackListener(IFSCCodeDetailActivity.this, 2));
        this.recyclerView = (RecyclerView) findViewById(R.id.allbanklistrecyleview);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Integer division happens first. For a width of 1080, 1080 / 100 = 10 and 10 * 87 = 870,
        // which is slightly under a true 87% (939).
        layoutParams.width = width / 100 * 87;
        this.bankName = (TextView) findViewById(R.id.bankname);
        // details must hold at least one entry, or get(0) throws.
        IfscBank ifscBank = IfscBank.details.get(DEFAULT_COUNT);
        this.bankName.setText(IfscBank.bank);
        ((CardView) findViewById(R.id.rel_share)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                StringBuilder stringBuilder =  new StringBuilder();
                // The text is built when the card is tapped, so it reflects the IfscBank field
                // values at that moment rather than at onCreate.
                stringBuilder.append("IFSC Code :- ").append(IfscBank.ifsc).append("\n").append("MIRC Code :-").append(IfscBank.micr).append("\n").append("State :-").append(IfscBank.state).append("\n").append("District  :-").append(IfscBank.district).append("\n").append("Address :-").append(IfscBank.address).append("\n").append("Branch :-").append(IfscBank.branch).append("\n").append("Contact  :-").append(IfscBank.contact);
                IFSCCodeDetailActivity.this.shareDetails(stringBuilder.toString());
            }
        });
        // Both leading arguments are this activity, which implements the adapter's item click
        // listener.
        this.adapter = new IfscCodeAdapter(this, IFSCCodeDetailActivity.this, IfscBank.details);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void shareDetails(String str) {
        // The text/plain type lets any app that accepts plain-text shares receive the built string
        // through EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, str);
        startActivity(intent);
    }
}
