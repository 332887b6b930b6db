package app.pincode;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import y8.d_2;
import y8.q_2;
import y8.s_2;
import y8.t_2;

public final class PinCodeFetcher
{
    /**
     * Holds the result of the most recent fetch and is overwritten on every call.
     */
    public static t_2 call;

    public static JSONObject fetchPinCode(String pinCode)
    {
        try {
            q_2 client = new q_2();
            TimeUnit unit = TimeUnit.SECONDS;
            client.a(unit);
            client.b(unit);
            s_2.a_2 requestBuilder = new s_2.a_2();
            // pinCode is appended to the base address exactly as it was given.
            requestBuilder.c("https://pincodelookup.com/" + pinCode);
            s_2 request = requestBuilder.a();
            call = new d_2(client, request).a();
            return new JSONObject(call.g.P());
        } catch (IOException | JSONException e) {
            // The concatenation turns a missing message into the text "null".
            Log.e("TAG", "" + e.getLocalizedMessage());
            return null;
        }
    }
}
