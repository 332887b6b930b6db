package network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a failed plan catalog request; the screen keeps what it shows. */
public final class RequestErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("RechargePlan", "plan request failed: " + error);
    }
}
