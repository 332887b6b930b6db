/*
 * Turns a JSON body whose "bank" array holds objects with a "bank" name into ListItem entries,
 * then tells the activity behind the callback whether parsing worked.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import app.ifsc.ListItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankListParser {
    public interface BankListCallback {
    }

    public ArrayList banks;

    public void parseBanks(final String response, final BankListCallback callback) {
        // The list is replaced on every call, so a parse failure partway leaves only the items
        // read before the error, alongside an "unsuccess" report.
        banks = new ArrayList();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("bank");
            for (int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.getJSONObject(i);
                String name = obj.getString("bank");
                // Unlike the state, district and branch parsers, no "NA" or empty names are
                // skipped; each id is the array index.
                banks.add(new ListItem(i, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();

            ((IFSCCodesActivity) callback).onBanksLoaded("unsuccess");
            return;
        }

        ((IFSCCodesActivity) callback).onBanksLoaded("success");
    }

}
