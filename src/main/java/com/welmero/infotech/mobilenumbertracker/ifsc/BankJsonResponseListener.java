/*
 * Handles a successful bank-list response by passing the raw JSON to the parser, which reports
 * back to the activity, and then caching the same text in private preferences under "BankJson".
 * The cache write happens whether parsing succeeded or not.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.Response;

public final class BankJsonResponseListener implements Response.Listener<String> {
    public final BankListParser parser;
    public final BankListParser.BankListCallback callback;
    public final Activity activity;

    public BankJsonResponseListener(
            BankListParser parser,
            BankListParser.BankListCallback callback,
            Activity activity) {
        this.parser = parser;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        parser.parseBanks(response, callback);
        SharedPreferences sh = activity.getSharedPreferences("PROJECT_NAME", Activity.MODE_PRIVATE);
        SharedPreferences.Editor data = sh.edit();
        data.putString("BankJson", response);
        // commit blocks until the write finishes and returns only after it, unlike apply.
        data.commit();
    }
}
