/*
 * Looks up a pin code over HTTP and parses the reply body into a JSONObject. The base address
 * comes from the system property pincode.base.url, with a built-in default, and the pin code is
 * appended to it with no separator or encoding.
 */
package app.pincode;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PinCodeFetcher
{
    /**
     * Static, so it holds the response of the most recent lookup from any caller.
     */
    public static Response call;

    public static JSONObject fetchPinCode(String pinCode)
    {
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            client.connectTimeout(10, unit);
            client.readTimeout(10, unit);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(System.getProperty("pincode.base.url", "https://pincodelookup.com/") + pinCode);
            Request request = requestBuilder.build();
            // execute is synchronous and blocks the calling thread for up to the ten-second
            // connect and read timeouts, so it cannot run on Android's main thread.
            call = client.build().newCall(request).execute();
            return new JSONObject(call.body().string());
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
            return null;
        }
    }
}
