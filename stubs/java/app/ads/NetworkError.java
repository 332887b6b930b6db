// Stand-in for the ad SDK's HTTP client error.
package app.ads;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
