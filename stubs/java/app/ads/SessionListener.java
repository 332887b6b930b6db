// Stand-in for the ad SDK's session listener.
package app.ads;

public interface SessionListener {
    void onCleared();
}
