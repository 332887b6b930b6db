// Stand-in for the ad SDK's request tracker: records each request's outcome, latency and events.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestTracker {
    public final List<String> outcomes = new ArrayList<>();
    public final EventLog statusLogger = new EventLog();
    public final EventLog eventReporter = new EventLog();
    public final ResponseSink responseSink = new ResponseSink();

    public synchronized void logOutcome(String requestId, int latencyMillis, String message, boolean success) {
        outcomes.add(requestId + " " + latencyMillis + "ms " + message + " " + (success ? "success" : "failure"));
    }

    /** Keeps "requestId: event" lines. */
    public static final class EventLog {
        public final List<String> entries = new ArrayList<>();

        public synchronized void log(String requestId, String event) {
            entries.add(requestId + ": " + event);
        }

        public void report(String requestId, String event) {
            log(requestId, event);
        }
    }
}
