// Stand-in for the ad SDK's timed-event callback.
package app.ads;

public interface TimingCallback {
    void onSuccess(int eventId, long startMillis);

    void onFailure(int eventId, long startMillis, String message);
}
