// Stand-in for FirebaseApp: getInstance() for the running application, checkNotDeleted(), and
// componentRuntime, its components (only remote config here).
package com.google.firebase;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    @SuppressLint("StaticFieldLeak")
    private static FirebaseApp instance;

    public final Context applicationContext;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        this.componentRuntime = new ComponentRuntime(new RemoteConfigComponent(context));
    }

    public static synchronized FirebaseApp getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.applicationContext != app) {
            // Created on demand; the real getInstance() throws if Firebase was never initialized.
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    /**
     * Empty; the real check throws once the app is deleted.
     */
    public void checkNotDeleted() {
    }

    public static class ComponentRuntime {
        private final RemoteConfigComponent remoteConfig;

        ComponentRuntime(RemoteConfigComponent remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public Object get(Class<?> type) {
            return type == RemoteConfigComponent.class ? remoteConfig : null;
        }
    }
}
