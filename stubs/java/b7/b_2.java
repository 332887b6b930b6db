// Stand-in for FirebaseApp: b() is getInstance() for the running application, a() the
// not-deleted check, d its components (only remote config here).
package b7;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;

import s7.n_2;

public class b_2 {
    @SuppressLint("StaticFieldLeak")
    private static b_2 instance;

    public final Context c;
    public final Components d;

    private b_2(Context context) {
        this.c = context;
        this.d = new Components(new n_2(context));
    }

    public static synchronized b_2 b() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.c != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    public void a() {
    }

    public static class Components {
        private final n_2 remoteConfig;

        Components(n_2 remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public Object a(Class<?> type) {
            return type == n_2.class ? remoteConfig : null;
        }
    }
}
