/*
 * Parses a single-branch detail response into IfscBank's class-level fields, putting "N/A" in
 * place of any empty value, then tells the activity "success" or "unsuccess". State and district
 * are not read from the response; they are the values given at construction. The details list is
 * reset first and, on success, receives one new IfscBank instance.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import model.IfscBank;

public final class IfscDetailResponseListener implements Response.Listener<String> {
    public final IfscDetailFetcher fetcher;
    public final String state;
    public final String district;
    public final IfscDetailFetcher.IfscDetailCallback callback;

    public IfscDetailResponseListener(
            IfscDetailFetcher fetcher,
            String state,
            String district,
            IFSCCodesActivity callback) {
        this.fetcher = fetcher;
        this.state = state;
        this.district = district;
        this.callback = callback;
    }

    @Override
    public void onResponse(final String response) {
        try {
            // Reset before parsing, so a JSON error leaves the list empty, because the add comes
            // only after every field is read.
            IfscBank.details = new ArrayList<>();

            JSONObject obj = new JSONObject(response);
            IfscBank bank = new IfscBank();

            String temp;

            // getString throws JSONException when a key is missing, which leads to "unsuccess";
            // keys such as "MICR Code" must match the response's spelling exactly.
            temp = obj.getString("bank");
            IfscBank.bank = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = obj.getString("IFSC");
            IfscBank.ifsc = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = obj.getString("MICR Code");
            IfscBank.micr = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = obj.getString("Address");
            IfscBank.address = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = obj.getString("Branch");
            IfscBank.branch = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = obj.getString("Contact");
            IfscBank.contact = (temp.equalsIgnoreCase("")) ? "N/A" : temp;

            // state and district must be non-null, since equalsIgnoreCase is called on them.
            temp = state;
            IfscBank.state = (temp.equalsIgnoreCase("")) ? "N/A" : temp;
            temp = district;
            IfscBank.district = (temp.equalsIgnoreCase("")) ? "N/A" : temp;

            IfscBank.details.add(bank);

            ((IFSCCodesActivity) callback).onDetailLoaded("success");
        } catch (JSONException e) {
            e.printStackTrace();
            ((IFSCCodesActivity) callback).onDetailLoaded("unsuccess");
        }
    }
}
