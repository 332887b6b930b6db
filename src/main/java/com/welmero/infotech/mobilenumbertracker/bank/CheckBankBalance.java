/*
 * Shows one bank's balance-enquiry and customer numbers and dials either one on tap. onCreate sets
 * up the native ad, the back area and the views. onResume then reads the "enquiry", "customer",
 * "bankName" and "image" extras, fills the title and numbers, and attaches the dial handlers.
 * onCreate always runs before onResume, so titleText is already found when onResume uses it.
 */
package com.welmero.infotech.mobilenumbertracker.bank;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callbacks.ShareClickListener;

import com.welmero.infotech.mobilenumbertracker.R;

import ads.AdHelper;

public class CheckBankBalance extends AppCompatActivity {

    public AdHelper adHelper;
    public String enquiry,customer,bankName,image;
    public TextView titleText,balanceNumberText,customerNumberText;
    public CardView checkBalanceCard,checkCustomerCard;
    public RelativeLayout backLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the extras are re-read and the handlers rebound each time from
        // whatever getIntent returns.
        super.onResume();
        Log.d("CheckBankBalance","onResume");
        checkBalanceCard = findViewById(R.id.checkBalance);
        checkCustomerCard = findViewById(R.id.checkCustomer);
        balanceNumberText = findViewById(R.id.balanceNumber);
        customerNumberText = findViewById(R.id.customerNumber);
        enquiry = getIntent().getStringExtra("enquiry");
        customer = getIntent().getStringExtra("customer");
        bankName = getIntent().getStringExtra("bankName");
        image = getIntent().getStringExtra("image");
        titleText.setText(bankName);

        int imageResource = getResources().getIdentifier("drawable/" + image, null, getPackageName());

        // A missing extra leaves the number view as it was.
        if (enquiry != null){
            balanceNumberText.setText(enquiry);

        }
        if (customer != null){

            customerNumberText.setText(customer);
        }

        checkBalanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only numbers of at most 14 characters are dialled: "18001234567" (11 characters)
                // opens the dialer, while a longer string does nothing. ACTION_DIAL only prefills
                // the dialer, and a device with no dialer is ignored.
                if (enquiry.length() <= 14){
                    try {
                        String number = enquiry;
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + number));
                        startActivity(callIntent);
                    } catch (ActivityNotFoundException activityException) {
                    }
                }

            }
        });
        checkCustomerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 14-character limit and dialer behaviour, applied to the customer number.
                if (customer.length() <= 14){
                    try {
                        String number = customer;
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + number));
                        startActivity(callIntent);
                    } catch (ActivityNotFoundException activityException) {
                    }
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_check_bank_balance);

        adHelper = new AdHelper(this);

        // Uses the same third_a_native and third_native keys as Banking_Option_Activity.
        adHelper.primaryNativeKey = "third_a_native";
        adHelper.secondaryNativeKey = "third_native";
        adHelper.showNative(findViewById(R.id.google_native_lay1), findViewById(R.id.shimmer),adHelper.getAdUnitId("third_a_native"));


        titleText = findViewById(R.id.counter_text);

        backLayout = findViewById(R.id.imgBack);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new ShareClickListener(this,2));
        checkBalanceCard = findViewById(R.id.checkBalance);
        checkCustomerCard = findViewById(R.id.checkCustomer);
        balanceNumberText = findViewById(R.id.balanceNumber);
        customerNumberText = findViewById(R.id.customerNumber);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("CheckBankBalance","Destroy");

    }
}
