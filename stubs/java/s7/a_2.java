// Stand-in for FirebaseRemoteConfig's setConfigSettingsAsync work: stores the minimum fetch
// interval in the metadata preferences.
package s7;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final e_2 config;
    public final j_2 settings;

    public a_2(e_2 config, j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        config.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        return null;
    }
}
