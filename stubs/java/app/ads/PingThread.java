// Stand-in for the ad SDK's URL pinger: one GET of the URL on its own thread; failures are dropped.
package app.ads;

import java.net.HttpURLConnection;
import java.net.URL;

public final class PingThread extends Thread {
    private final String url;
    public volatile int responseCode = -1;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                responseCode = connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception ignored) {
            // A ping that fails is not retried.
        }
    }
}
