package com.welmero.infotech.mobilenumbertracker.ifsc;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed detail request takes the activity's "Server is not working" path.
 */
public final class DetailErrorListener implements Response.ErrorListener {
    public final IFSCCodesActivity activity;

    public DetailErrorListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error) {
        activity.onDetailLoaded("unsuccess");
    }
}
