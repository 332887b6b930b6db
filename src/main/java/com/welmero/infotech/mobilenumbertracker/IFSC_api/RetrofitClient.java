/*
 * Supplies one shared Retrofit instance for the lookup API. It is built lazily on the first
 * getClientApp call and reused afterward. The base URL comes from a system property with a
 * built-in default, and callbacks are delivered on the main looper.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_api;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import app.json.GsonConverterFactory;

@Keep
public class RetrofitClient {

    private static Retrofit retrofit2 = null;
    private static final Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit getClientApp(){

        // The system property is read only during this first build, so changing it later has no
        // effect on the cached instance.
        if (retrofit2 == null){
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("ifsc.branch.base.url", "https://www.branchlookup.example/api/v1/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            // Callbacks on the main thread, as Retrofit does by itself on a device.
            builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            retrofit2 = builder.build();
        }
        return retrofit2;
    }
}
