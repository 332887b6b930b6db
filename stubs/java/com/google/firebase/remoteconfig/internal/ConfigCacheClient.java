// Stand-in for Firebase remote config's ConfigCacheClient: one set of config values (fetched,
// activated or defaults); null until something is put in.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class ConfigCacheClient {
    public Map<String, String> values;

    /** The cached values. */
    public Task<Map<String, String>> get() {
        return Tasks.forResult(values);
    }
}
