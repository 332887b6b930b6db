// Stand-in for FirebaseRemoteConfig: fetched, activated and default values; b(key) is getString,
// a(key) getLong (a missing key reads as "" and 0).
package s7;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import t7.ConfigCache;
import t7.k_2;

public class e_2 {
    /** Executor of config work; runs at once. */
    public final Executor b = Runnable::run;
    public final ConfigCache fetched = new ConfigCache();
    public final ConfigCache activated = new ConfigCache();
    public final ConfigCache defaults = new ConfigCache();
    public final ConfigFetchHandler e;
    public final k_2 f = new k_2(activated, defaults);
    public j_2 settings;

    public e_2(Context context) {
        e = new ConfigFetchHandler(b, fetched, new ConfigFetchHandler.Metadata(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public String b(String key) {
        return f.getString(key);
    }

    public long a(String key) {
        try {
            return Long.parseLong(f.getString(key).trim());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    /** activate(): the fetched values become the active ones; true when they changed. */
    public boolean activate() {
        if (fetched.values == null || fetched.values.equals(activated.values)) {
            return false;
        }
        activated.values = fetched.values;
        return true;
    }
}
