// Stand-in for the ad SDK's event logger: keeps "id outcome duration" lines.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<String> entries = new ArrayList<>();

    public synchronized void logSuccess(int eventId, long durationMillis) {
        entries.add(eventId + " success " + durationMillis);
    }

    public synchronized void logFailure(int eventId, long durationMillis, String errorCode, Throwable error, String message) {
        entries.add(eventId + " failure " + durationMillis + " " + message);
    }
}
