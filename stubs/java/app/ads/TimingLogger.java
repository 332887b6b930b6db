// Stand-in for the ad SDK's timing logger: measures from start(key) to stop(key, prefix) and
// records the milliseconds under prefix + key.
package app.ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimingLogger {
    private final Map<String, Long> started = new HashMap<>();
    public final Map<String, Long> timings = new LinkedHashMap<>();

    public synchronized void start(String key) {
        started.put(key, System.nanoTime());
    }

    public synchronized void stop(String key, String prefix) {
        Long start = started.remove(key);
        if (start != null) {
            timings.put(prefix + key, (System.nanoTime() - start) / 1_000_000L);
        }
    }
}
