// Stand-in for FirebaseRemoteConfig: fetched, activated and default values; b(key) is getString,
// a(key) getLong (a missing key reads as "" and 0).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

import t7.k_2;

public class FirebaseRemoteConfig {
    /** Executor of config work; runs at once. */
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final k_2 getHandler = new k_2(activatedConfigsCache, defaultConfigsCache);
    public FirebaseRemoteConfigSettings settings;

    public FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public String b(String key) {
        return getHandler.getString(key);
    }

    public long a(String key) {
        try {
            return Long.parseLong(getHandler.getString(key).trim());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    /** activate(): the fetched values become the active ones; true when they changed. */
    public boolean activate() {
        if (fetchedConfigsCache.values == null || fetchedConfigsCache.values.equals(activatedConfigsCache.values)) {
            return false;
        }
        activatedConfigsCache.values = fetchedConfigsCache.values;
        return true;
    }
}
