// Stand-in for Firebase remote config's ConfigGetParameterHandler: reads a key from the activated
// values, then the defaults; the boolean patterns are Firebase's.
package t7;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.Map;
import java.util.regex.Pattern;

public class k_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Activated values. */
    public final ConfigCacheClient c;
    /** Default values. */
    public final ConfigCacheClient d;

    public k_2(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** The value of key in the cache, or null. */
    public static String c(ConfigCacheClient cache, String key) {
        Map<String, String> values = cache.values;
        return values == null ? null : values.get(key);
    }

    /** The cache's values. */
    public static Map<String, String> b(ConfigCacheClient cache) {
        return cache.values;
    }

    /** Tells the parameter listeners a value was read; none are registered here. */
    public void a(Map<String, String> values, String key) {
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    /** The string value of key: activated, else default, else "". */
    public String getString(String key) {
        String value = c(c, key);
        if (value == null) {
            value = c(d, key);
        }
        return value == null ? "" : value;
    }
}
