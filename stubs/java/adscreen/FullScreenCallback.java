// Stand-in for Google Mobile Ads' FullScreenContentCallback (full-screen ad shown/dismissed).
package adscreen;

import errors.LoadError;

public abstract class FullScreenCallback {
    public void onAdShowed() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(LoadError error) {
    }
}
