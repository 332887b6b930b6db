// Stand-in for Firebase remote config's ConfigFetchHandler: "fetching" reads the values of
// remote_config.json (stubs/resources) into the fetched cache; the last fetch time is kept in the
// metadata preferences.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    public Task<Map<String, String>> fetchIfExpired(Task<Map<String, String>> cached, long intervalSeconds) {
        long last = frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0 && now - last < intervalSeconds * 1000L) {
            return cached;
        }
        // Reads a bundled resource with no throttle or backoff handling; a missing resource gives
        // a null stream, so the task fails with that exception.
        try (InputStream in = ConfigFetchHandler.class.getResourceAsStream("/remote_config.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            fetchedConfigsCache.values = values;
            frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).apply();
            return Tasks.forResult(values);
        } catch (Exception ex) {
            return Tasks.forException(ex);
        }
    }
}
