// Stand-in for Firebase remote config's ConfigCacheClient: one set of config values (fetched,
// activated or defaults); null until something is put in.
package t7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class ConfigCache {
    public Map<String, String> values;

    /** The cached values (get()). */
    public Task<Map<String, String>> b() {
        return Tasks.forResult(values);
    }
}
