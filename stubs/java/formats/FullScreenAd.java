// Stand-in for the shared part of Google Mobile Ads' full-screen ads: show() reports shown,
// impression and dismissed at once (nothing is drawn).
package formats;

import android.app.Activity;

import adscreen.FullScreenCallback;

public class FullScreenAd {
    public final String adUnitId;
    public FullScreenCallback callback;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        }
    }
}
