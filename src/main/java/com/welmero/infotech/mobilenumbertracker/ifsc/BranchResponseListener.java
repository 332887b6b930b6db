/*
 * Parses a branch-list response into the shared BranchResult: each usable branch name becomes a
 * ListItem, and its IFSC code is stored at the same array index. Entries named "NA" or empty are
 * skipped. An empty result is stored as null and then "success" is reported to the activity, while
 * any JSON error reports "unsuccess" instead.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ifsc.ListItem;

import com.android.volley.Response;

public final class BranchResponseListener implements Response.Listener<String> {
    public final BranchResult branchHolder;
    public final BranchResult.BranchCallback callback;

    public BranchResponseListener(BranchResult branchHolder, IFSCCodesActivity callback) {
        this.branchHolder = branchHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        branchHolder.branches = new ArrayList();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("bank");
            // Sized to the full response, not to the kept count, so ListItem ids double as indexes
            // here; with three entries and the second one "NA", items get ids 0 and 2, and slot 1
            // stays null.
            branchHolder.ifscCodes = new String[array.length()];
            for (int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.getJSONObject(i);
                String name = obj.getString("branch");

                if (name.equalsIgnoreCase("NA") || name.equalsIgnoreCase(""))
                    continue;

                branchHolder.ifscCodes[i] = obj.getString("id");

                branchHolder.branches.add(new ListItem(i, name));
            }

        } catch (JSONException e) {
            e.printStackTrace();

            ((IFSCCodesActivity) callback).onBranchesLoaded("unsuccess");
            return;
        }

        if(branchHolder.branches.size()<=0)
            branchHolder.branches=null;

        ((IFSCCodesActivity) callback).onBranchesLoaded("success");
    }
}
