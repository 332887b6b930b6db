// Stand-in for the ad SDK's HTTP client: run after a response is delivered.
package app.ads;

public interface DeliveryCallback {
    void run();
}
