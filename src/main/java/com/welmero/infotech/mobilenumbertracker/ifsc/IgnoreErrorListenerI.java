/*
 * Error listener that drops the error silently; no callback reaches the activity.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListenerI implements Response.ErrorListener {
    @Override public void onErrorResponse(VolleyError error) {}
}
