/*
 * Parses a state-list response into the shared StateResult, with one ListItem per state name other
 * than "NA" or empty, each keeping its response index as id. A JSON error reports "unsuccess";
 * otherwise an empty list becomes null and "success" is reported.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ifsc.ListItem;

import com.android.volley.Response;

public final class StateResponseListener implements Response.Listener<String> {
    public final StateResult stateHolder;
    public final StateResult.StateCallback callback;

    public StateResponseListener(StateResult stateHolder, IFSCCodesActivity callback) {
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // A new list is made for each response; on failure, items already parsed stay in it.
        stateHolder.states = new ArrayList();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("bank");
            for (int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.getJSONObject(i);
                String name = obj.getString("state");

                // equalsIgnoreCase also drops "na" and "Na".
                if (name.equalsIgnoreCase("NA") || name.equalsIgnoreCase(""))
                    continue;

                stateHolder.states.add(new ListItem(i, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();

            ((IFSCCodesActivity) callback).onStatesLoaded("unsuccess");
            return;
        }

        // So "success" with a null list means the response had no usable states.
        if(stateHolder.states.size()<=0)
            stateHolder.states=null;
        ((IFSCCodesActivity) callback).onStatesLoaded("success");
    }
}
