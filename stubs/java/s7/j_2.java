// Stand-in for FirebaseRemoteConfigSettings; a_2 is its builder (a: minimum fetch interval, s).
package s7;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class j_2 {
    public final long minimumFetchIntervalSeconds;

    public j_2(a_2 builder) {
        this.minimumFetchIntervalSeconds = builder.a;
    }

    public static class a_2 {
        public long a = ConfigFetchHandler.i;
    }
}
