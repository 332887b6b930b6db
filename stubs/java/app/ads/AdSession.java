// Stand-in for the ad SDK's ad session: holds the presenter now shown.
package app.ads;

public class AdSession {
    public AdPresenter activePresenter;
}
