// Stand-in for Firebase's RemoteConfigComponent: getDefault() gives the default
// FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    public final Context context;
    private FirebaseRemoteConfig config;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (config == null) {
            // Unlike Firebase, no app or namespace goes into it.
            config = new FirebaseRemoteConfig(context);
        }
        return config;
    }
}
