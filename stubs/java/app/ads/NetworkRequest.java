// Stand-in for the ad SDK's HTTP client request: keeps its markers and what was delivered to it.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();
    public Object response;
    public NetworkError error;

    public synchronized void addMarker(String marker) {
        markers.add(marker);
    }

    public void deliverResponse(Object response) {
        this.response = response;
    }

    public void deliverError(NetworkError error) {
        this.error = error;
    }
}
