// Stand-in for Firebase remote config's ConfigFetchHandler: "fetching" reads the values of
// remote_config.json (stubs/resources) into the fetched cache; the last fetch time is kept in the
// metadata preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import t7.ConfigCache;

public class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCache e;
    public final Metadata g;

    public ConfigFetchHandler(Executor executor, ConfigCache fetched, Metadata metadata) {
        this.c = executor;
        this.e = fetched;
        this.g = metadata;
    }

    public Task<Map<String, String>> fetchIfExpired(Task<Map<String, String>> cached, long intervalSeconds) {
        long last = g.a.getLong("last_fetch_time_in_millis", -1L);
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0 && now - last < intervalSeconds * 1000L) {
            return cached;
        }
        try (InputStream in = ConfigFetchHandler.class.getResourceAsStream("/remote_config.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            e.values = values;
            g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
            return Tasks.forResult(values);
        } catch (Exception ex) {
            return Tasks.forException(ex);
        }
    }

    /** Stand-in for ConfigMetadataClient: its preferences are a. */
    public static class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
