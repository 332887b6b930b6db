// Stand-in for the ad SDK's preload manager: keeps loaded ads by name and failures by name.
package app.ads;

import java.util.HashMap;
import java.util.Map;

import errors.LoadError;
import formats.LoadedAd;

public class PreloadManager {
    public final Map<String, LoadedAd> loaded = new HashMap<>();
    public final Map<String, String> failures = new HashMap<>();

    public static String describeError(LoadError error) {
        return "Code " + error.code + ": " + error.message;
    }

    public synchronized void onAdLoaded(LoadedAd ad, String name, String fallbackName) {
        loaded.put(name, ad);
    }

    public synchronized void onAdFailed(String description, String name) {
        failures.put(name, description);
    }
}
