// Stand-in for Firebase remote config's fetch continuation: fetches the values when the cached
// ones are missing or older than the minimum fetch interval.
package t7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public class g_2 implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;

    public g_2(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) {
        return handler.fetchIfExpired(cached, minimumFetchIntervalSeconds);
    }
}
