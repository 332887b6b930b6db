// Stand-in for Google Mobile Ads' loaded ad (interstitial, banner and native): load() answers
// through AdLoadRequest (no fill unless a test says otherwise); a filled ad can be shown full
// screen or give a placeholder view for a banner or native slot.
package formats;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adrequest.AdLoadRequest;
import errors.LoadError;

public class LoadedAd extends FullScreenAd {
    public LoadedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        AdLoadRequest.answer(() -> callback.onLoaded(new LoadedAd(adUnitId)), callback::onLoadFailed);
    }

    /** The view a banner or native slot shows. */
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }

    public abstract static class LoadCallback {
        public void onLoaded(Object ad) {
        }

        public void onLoadFailed(LoadError error) {
        }
    }
}
