// Stand-in for the ad SDK's presenter-ready listener.
package app.ads;

public interface PresenterListener {
    void onPresenterReady(Object presenter);
}
