/*
 * Parses a district-list response into the shared DistrictResult, keeping one ListItem per name
 * other than "NA" or empty, with the response index as its id. A parse error reports "unsuccess"
 * to the activity; otherwise an empty list is replaced by null before "success" is reported.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ifsc.ListItem;

import com.android.volley.Response;

public final class DistrictResponseListener implements Response.Listener<String> {
    public final DistrictResult districtHolder;
    public final DistrictResult.DistrictCallback callback;

    public DistrictResponseListener(DistrictResult districtHolder, IFSCCodesActivity callback) {
        this.districtHolder = districtHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // Replaced on each response, so a failure partway leaves the items read so far in place.
        districtHolder.districts = new ArrayList();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("bank");
            for (int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.getJSONObject(i);
                String name = obj.getString("district");

                if (name.equalsIgnoreCase("NA") || name.equalsIgnoreCase(""))
                    continue;

                districtHolder.districts.add(new ListItem(i, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();

            ((IFSCCodesActivity) callback).onDistrictsLoaded("unsuccess");
            return;
        }
   // Callers must treat null, not an empty list, as "no districts".
   if(districtHolder.districts.size()<=0)
       districtHolder.districts=null;
        ((IFSCCodesActivity) callback).onDistrictsLoaded("success");
    }
}
