// Stand-in for Play Core's app-update component: a.zza_4() provides the one AppUpdateManager.
package q6;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class e_2 {
    public final Provider a;

    public e_2(h_2 contextModule) {
        this.a = new Provider(new AppUpdateManager(contextModule.context));
    }

    public static class Provider {
        private final AppUpdateManager manager;

        Provider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public Object zza_4() {
            return manager;
        }
    }
}
