// Stand-in for the ad SDK's outcome reporter: keeps each submitted record.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class ResponseSink {
    public final List<Object> submitted = new ArrayList<>();

    public synchronized void submit(Object record) {
        submitted.add(record);
    }
}
