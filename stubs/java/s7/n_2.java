// Stand-in for Firebase's RemoteConfigComponent: c() gives the default FirebaseRemoteConfig.
package s7;

import android.content.Context;

public class n_2 {
    public final Context context;
    private e_2 config;

    public n_2(Context context) {
        this.context = context;
    }

    public synchronized e_2 c() {
        if (config == null) {
            config = new e_2(context);
        }
        return config;
    }
}
