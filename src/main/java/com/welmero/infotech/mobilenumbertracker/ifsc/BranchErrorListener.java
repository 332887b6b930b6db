package com.welmero.infotech.mobilenumbertracker.ifsc;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed branch request takes the activity's "Server is not working" path.
 */
public final class BranchErrorListener implements Response.ErrorListener {
    public final IFSCCodesActivity activity;

    public BranchErrorListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error) {
        activity.onBranchesLoaded("unsuccess");
    }
}
