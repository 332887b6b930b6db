/*
 * Forwards the result of one ad load to its owning PreloadManager. A failure reports the described
 * error with only the fallback name. A success passes the loaded ad together with both names.
 */
package app.ads;

import errors.LoadError;
import formats.LoadedAd;

public final class FontResultCallback extends LoadedAd.LoadCallback {
    public final PreloadManager owner;
    public final String familyName;
    public final String fallbackName;

    public FontResultCallback(PreloadManager owner, String familyName, String fallbackName) {
        this.owner = owner;
        this.familyName = familyName;
        this.fallbackName = fallbackName;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        this.owner.onAdFailed(PreloadManager.describeError(error), this.fallbackName);
    }

    @Override
    public final void onLoaded(Object obj) {
        LoadedAd ad = (LoadedAd) obj;
        this.owner.onAdLoaded(ad, this.familyName, this.fallbackName);
    }
}
