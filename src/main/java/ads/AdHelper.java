package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import adrequest.AdLoadRequest;
import adscreen.FullScreenCallback;
import errors.LoadError;
import formats.LoadedAd;

/**
 * The app's ad and navigation helper. Ad unit ids live in the "ad_id" preferences under the keys
 * RemoteConfigFetchListener stores; each slot tries its primary key's unit, then its secondary's.
 * launch() counts clicks and shows the interstitial every "click" clicks, then starts the intent.
 */
public class AdHelper {
    /** Set while a launch waits for the app-open ad (AppOpenManager clears it and starts). */
    public static boolean launchPending = true;
    /** Set once the splash has handed over to the app-open ad. */
    public static Boolean splashDone = Boolean.FALSE;
    /** Clicks since the last interstitial, shared by all screens; -1 before the first click. */
    public static int clicks = -1;

    public final Activity context;
    public String primaryBannerKey;
    public String secondaryBannerKey;
    public String primaryNativeKey;
    public String secondaryNativeKey;
    public LoadedAd interstitial;

    public AdHelper(Activity activity) {
        this.context = activity;
    }

    public void storeAdUnit(String key, String id) {
        context.getSharedPreferences("ad_id", Context.MODE_PRIVATE).edit().putString(key, id).apply();
    }

    public String getAdUnitId(String key) {
        return context.getSharedPreferences("ad_id", Context.MODE_PRIVATE).getString(key, "");
    }

    public void loadInterstitial(String primaryKey, String secondaryKey) {
        LoadedAd.load(context, getAdUnitId(primaryKey), new AdLoadRequest.Builder().build(),
                new LoadedAd.LoadCallback() {
                    @Override
                    public void onLoaded(Object ad) {
                        interstitial = (LoadedAd) ad;
                    }

                    @Override
                    public void onLoadFailed(LoadError error) {
                        interstitial = null;
                        if (secondaryKey != null) {
                            loadInterstitial(secondaryKey, null);
                        }
                    }
                });
    }

    public void showBanner(RelativeLayout layout, String id) {
        LoadedAd.load(context, id, new AdLoadRequest.Builder().build(), new LoadedAd.LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                layout.removeAllViews();
                layout.addView(((LoadedAd) ad).createView(context));
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(LoadError error) {
                String secondary = getAdUnitId(secondaryBannerKey);
                if (secondaryBannerKey != null && !secondary.equals(id)) {
                    showBanner(layout, secondary);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showNative(FrameLayout layout, ShimmerFrameLayout shimmer, String id) {
        LoadedAd.load(context, id, new AdLoadRequest.Builder().build(), new LoadedAd.LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                layout.removeAllViews();
                layout.addView(((LoadedAd) ad).createView(context));
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(LoadError error) {
                String secondary = getAdUnitId(secondaryNativeKey);
                if (secondaryNativeKey != null && !secondary.equals(id)) {
                    showNative(layout, shimmer, secondary);
                } else {
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Counts the click; when "click" clicks have passed since the last ad (counting from
     * "DEFAULT_COUNT" at the first) and an interstitial is loaded, shows it and starts the intent
     * when it is dismissed. Otherwise starts the intent at once.
     */
    public void launch(Intent intent) {
        int every = context.getSharedPreferences("click", Context.MODE_PRIVATE).getInt("click", 0);
        if (clicks < 0) {
            clicks = context.getSharedPreferences("DEFAULT_COUNT", Context.MODE_PRIVATE).getInt("DEFAULT_COUNT", 0);
        }
        clicks++;
        LoadedAd ad = interstitial;
        if (ad == null || clicks < every) {
            context.startActivity(intent);
            return;
        }
        clicks = 0;
        interstitial = null;
        ad.setFullScreenContentCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissed() {
                context.startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(LoadError error) {
                context.startActivity(intent);
            }
        });
        ad.show(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
