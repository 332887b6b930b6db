package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import client.AdSizeSpec;
import client.BannerConfig;
import client.SearchParams;
import parcel.SafeParcelBase;

/**
 * Every field is final. writeToParcel writes each value with its own numeric id, and those ids fix
 * the layout that the reading side expects.
 */
@ParametersAreNonnullByDefault
public final class AdRequestParcel extends SafeParcelBase {
    /**
     * Reads parcels back into this class. It must stay in step with the ids written in
     * writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final AdSizeSpec adSize;
    public final SearchParams searchParams;
    public final AdPolicy adPolicy;
    public final String linkedAdId;
    public final Bundle experimentExtras;
    public final int apiVersion;
    public final Bundle clientExtras;

    public final String adUnitId;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String clientTag;
    public final String deviceTag;
    public final String formatTag;
    public final Bundle networkExtras;
    public final int screenDensity;
    public final List testDevices;
    public final List blockedNetworks;
    public final Bundle deviceExtras;
    public final boolean testMode;
    public final int viewabilityFlags;
    public final int orientation;
    public final float density;
    public final String mediationTag;
    public final long timeoutMillis;
    public final String userAgent;
    public final List keywords;
    public final String cookie;
    public final NativeOptions nativeAdOptions;
    public final float scale;
    public final boolean personalized;
    public final int gravity;
    public final int maxAdCount;
    public final boolean debugEnabled;
    public final String sdkVersion;
    public final String sessionToken;
    public final boolean fallbackEnabled;
    public final int contentSize;
    public final Bundle mediationExtras;
    public final String pageUrl;
    public final BannerConfig bannerConfig;
    public final boolean isInterstitial;
    public final Bundle adExtras;
    public final String appPackage;
    public final String creativeId;
    public final String requestAgent;
    public final boolean forceNoCache;
    public final List errorCodes;
    public final String signalToken;
    public final List impressionTrackers;
    public final int rewardAmount;
    public final boolean autoPlay;
    public final boolean trustedDevice;
    public final boolean loggingEnabled;
    public final ArrayList clickTrackers;
    public final String partnerId;
    public final ConsentData consentData;
    public final long refreshTime;
    public final String locale;

    /**
     * Parameter order differs from field declaration order. For example, blockedNetworks sits
     * between nativeAdOptions and refreshTime, and personalized comes before gravity. Many
     * neighbours share a type (String, boolean, Bundle), so passing two of them in swapped order
     * still compiles and only shows up as wrong values.
     */
    public AdRequestParcel(
            int apiVersion,
            Bundle clientExtras,
            AdSizeSpec adSize,
            SearchParams searchParams,
            String adUnitId,
            ApplicationInfo applicationInfo,
            PackageInfo packageInfo,
            String clientTag,
            String deviceTag,
            String formatTag,
            AdPolicy adPolicy,
            Bundle networkExtras,
            int screenDensity,
            ArrayList testDevices,
            Bundle deviceExtras,
            boolean testMode,
            int viewabilityFlags,
            int orientation,
            float density,
            String mediationTag,
            long timeoutMillis,
            String userAgent,
            ArrayList keywords,
            String cookie,
            NativeOptions nativeAdOptions,
            ArrayList blockedNetworks,
            long refreshTime,
            String locale,
            float scale,
            boolean personalized,
            int gravity,
            int maxAdCount,
            boolean debugEnabled,
            String sdkVersion,
            String sessionToken,
            boolean fallbackEnabled,
            int contentSize,
            Bundle mediationExtras,
            String pageUrl,
            BannerConfig bannerConfig,
            boolean isInterstitial,
            Bundle adExtras,
            String appPackage,
            String creativeId,
            String requestAgent,
            boolean forceNoCache,
            ArrayList errorCodes,
            String signalToken,
            ArrayList impressionTrackers,
            int rewardAmount,
            boolean autoPlay,
            boolean trustedDevice,
            boolean loggingEnabled,
            ArrayList clickTrackers,
            String partnerId,
            ConsentData consentData,
            String linkedAdId,
            Bundle experimentExtras
    ) {
        this.apiVersion = apiVersion;
        this.clientExtras = clientExtras;
        this.adSize = adSize;
        this.searchParams = searchParams;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.clientTag = clientTag;
        this.deviceTag = deviceTag;
        this.formatTag = formatTag;
        this.adPolicy = adPolicy;
        this.networkExtras = networkExtras;
        this.screenDensity = screenDensity;
        // testDevices is stored exactly as passed and may be null. Unlike keywords and
        // blockedNetworks, it is neither defaulted nor wrapped.
        this.testDevices = testDevices;
        // A null list becomes an empty list. Otherwise the field is a read-only view, so later
        // changes to the caller's list still show through.
        this.blockedNetworks = blockedNetworks == null ? Collections.emptyList() : Collections.unmodifiableList(blockedNetworks);
        this.deviceExtras = deviceExtras;
        this.testMode = testMode;
        this.viewabilityFlags = viewabilityFlags;
        this.orientation = orientation;
        this.density = density;
        this.mediationTag = mediationTag;
        this.timeoutMillis = timeoutMillis;
        this.userAgent = userAgent;
        this.keywords = keywords == null ? Collections.emptyList() : Collections.unmodifiableList(keywords);
        this.cookie = cookie;
        this.nativeAdOptions = nativeAdOptions;
        this.refreshTime = refreshTime;
        this.locale = locale;
        this.scale = scale;
        this.personalized = personalized;
        this.gravity = gravity;
        this.maxAdCount = maxAdCount;
        this.debugEnabled = debugEnabled;
        this.sdkVersion = sdkVersion;
        this.sessionToken = sessionToken;
        this.fallbackEnabled = fallbackEnabled;
        this.contentSize = contentSize;
        this.mediationExtras = mediationExtras;
        this.pageUrl = pageUrl;
        this.bannerConfig = bannerConfig;
        this.isInterstitial = isInterstitial;
        this.adExtras = adExtras;
        this.appPackage = appPackage;
        this.creativeId = creativeId;
        this.requestAgent = requestAgent;
        this.forceNoCache = forceNoCache;
        // errorCodes, impressionTrackers and clickTrackers keep the caller's own mutable lists and
        // may be null.
        this.errorCodes = errorCodes;
        this.signalToken = signalToken;
        this.impressionTrackers = impressionTrackers;
        this.rewardAmount = rewardAmount;
        this.autoPlay = autoPlay;
        this.trustedDevice = trustedDevice;
        this.loggingEnabled = loggingEnabled;
        this.clickTrackers = clickTrackers;
        this.partnerId = partnerId;
        this.consentData = consentData;
        this.linkedAdId = linkedAdId;
        this.experimentExtras = experimentExtras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed back to s at the end, so every field write must stay
        // between these two calls.
        int p = androidx.lifecycle.l0_2.p(parcel, 20293);

        // Ids ascend but skip some numbers (17, 22 to 24, 32, 38, 62). Changing an id, or reusing
        // a skipped one, breaks agreement with the reading side.
        androidx.lifecycle.l0_2.h(parcel, 1, this.apiVersion);
        androidx.lifecycle.l0_2.c(parcel, 2, this.clientExtras);
        androidx.lifecycle.l0_2.j(parcel, 3, this.adSize, flags);
        androidx.lifecycle.l0_2.j(parcel, 4, this.searchParams, flags);
        androidx.lifecycle.l0_2.k(parcel, 5, this.adUnitId);
        androidx.lifecycle.l0_2.j(parcel, 6, this.applicationInfo, flags);
        androidx.lifecycle.l0_2.j(parcel, 7, this.packageInfo, flags);
        androidx.lifecycle.l0_2.k(parcel, 8, this.clientTag);
        androidx.lifecycle.l0_2.k(parcel, 9, this.deviceTag);
        androidx.lifecycle.l0_2.k(parcel, 10, this.formatTag);
        androidx.lifecycle.l0_2.j(parcel, 11, this.adPolicy, flags);
        androidx.lifecycle.l0_2.c(parcel, 12, this.networkExtras);
        androidx.lifecycle.l0_2.h(parcel, 13, this.screenDensity);
        androidx.lifecycle.l0_2.m(parcel, 14, this.testDevices);
        androidx.lifecycle.l0_2.c(parcel, 15, this.deviceExtras);
        androidx.lifecycle.l0_2.b(parcel, 16, this.testMode);
        androidx.lifecycle.l0_2.h(parcel, 18, this.viewabilityFlags);
        androidx.lifecycle.l0_2.h(parcel, 19, this.orientation);
        androidx.lifecycle.l0_2.f(parcel, 20, this.density);
        androidx.lifecycle.l0_2.k(parcel, 21, this.mediationTag);
        androidx.lifecycle.l0_2.i(parcel, 25, this.timeoutMillis);
        androidx.lifecycle.l0_2.k(parcel, 26, this.userAgent);
        androidx.lifecycle.l0_2.m(parcel, 27, this.keywords);
        androidx.lifecycle.l0_2.k(parcel, 28, this.cookie);
        androidx.lifecycle.l0_2.j(parcel, 29, this.nativeAdOptions, flags);
        androidx.lifecycle.l0_2.m(parcel, 30, this.blockedNetworks);
        androidx.lifecycle.l0_2.i(parcel, 31, this.refreshTime);
        androidx.lifecycle.l0_2.k(parcel, 33, this.locale);
        androidx.lifecycle.l0_2.f(parcel, 34, this.scale);
        androidx.lifecycle.l0_2.h(parcel, 35, this.gravity);
        androidx.lifecycle.l0_2.h(parcel, 36, this.maxAdCount);
        androidx.lifecycle.l0_2.b(parcel, 37, this.debugEnabled);
        androidx.lifecycle.l0_2.k(parcel, 39, this.sdkVersion);
        // personalized is written with id 40, after sdkVersion (39), even though it is declared
        // and constructed earlier. Write order follows the ids.
        androidx.lifecycle.l0_2.b(parcel, 40, this.personalized);
        androidx.lifecycle.l0_2.k(parcel, 41, this.sessionToken);
        androidx.lifecycle.l0_2.b(parcel, 42, this.fallbackEnabled);
        androidx.lifecycle.l0_2.h(parcel, 43, this.contentSize);
        androidx.lifecycle.l0_2.c(parcel, 44, this.mediationExtras);
        androidx.lifecycle.l0_2.k(parcel, 45, this.pageUrl);
        androidx.lifecycle.l0_2.j(parcel, 46, this.bannerConfig, flags);
        androidx.lifecycle.l0_2.b(parcel, 47, this.isInterstitial);
        androidx.lifecycle.l0_2.c(parcel, 48, this.adExtras);
        androidx.lifecycle.l0_2.k(parcel, 49, this.appPackage);
        androidx.lifecycle.l0_2.k(parcel, 50, this.creativeId);
        androidx.lifecycle.l0_2.k(parcel, 51, this.requestAgent);
        androidx.lifecycle.l0_2.b(parcel, 52, this.forceNoCache);

        // Integer list written by hand: field header, element count, then each value
        List list = this.errorCodes;
        // A null list is left out entirely rather than written as empty. A null element throws
        // NullPointerException, and a non-Integer element throws ClassCastException.
        if (list != null) {
            int size = list.size();
            // The count goes before the values. This inner header is closed by s before the next
            // field is written.
            int header = androidx.lifecycle.l0_2.p(parcel, 53);
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                parcel.writeInt(((Integer) list.get(index)).intValue());
            }
            androidx.lifecycle.l0_2.s(parcel, header);
        }

        androidx.lifecycle.l0_2.k(parcel, 54, this.signalToken);
        androidx.lifecycle.l0_2.m(parcel, 55, this.impressionTrackers);
        androidx.lifecycle.l0_2.h(parcel, 56, this.rewardAmount);
        androidx.lifecycle.l0_2.b(parcel, 57, this.autoPlay);
        androidx.lifecycle.l0_2.b(parcel, 58, this.trustedDevice);
        androidx.lifecycle.l0_2.b(parcel, 59, this.loggingEnabled);
        androidx.lifecycle.l0_2.m(parcel, 60, this.clickTrackers);
        androidx.lifecycle.l0_2.k(parcel, 61, this.partnerId);
        androidx.lifecycle.l0_2.j(parcel, 63, this.consentData, flags);
        androidx.lifecycle.l0_2.k(parcel, 64, this.linkedAdId);
        androidx.lifecycle.l0_2.c(parcel, 65, this.experimentExtras);

        // Pairs with the call at the top, using its returned value. It must stay the last write.
        androidx.lifecycle.l0_2.s(parcel, p);
    }
}
