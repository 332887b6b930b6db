// Stand-in for Google Mobile Ads' AppOpenAd: load() answers through AdLoadRequest (no fill unless
// a test says otherwise); show() reports shown and dismissed.
package appopen;

import android.content.Context;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;
import formats.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        AdLoadRequest.answer(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdLoadError error) {
        }
    }
}
