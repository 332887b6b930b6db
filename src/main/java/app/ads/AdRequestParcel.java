/*
 * Holds every field of one ad request as final values and writes them into an Android Parcel as
 * numbered fields. The constructor stores its arguments, except for two lists that it wraps.
 * writeToParcel then writes each field with its number through ParcelCodec, inside an outer object
 * header. Instances are rebuilt through CREATOR, so the numbers written here and the ones that
 * creator reads must stay in step. The lists and bundles are kept by reference, so the caller
 * shares them.
 */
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

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends SafeParcelBase {
    /**
     * Android uses this to rebuild instances from a Parcel; its reader must agree with the field
     * numbers that writeToParcel assigns.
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
    /**
     * Expected to hold Integer values; it is written as a raw int list under number 53 instead of
     * through a ParcelCodec list helper.
     */
    public final List errorCodes;
    public final String signalToken;
    public final List impressionTrackers;
    public final int rewardAmount;
    public final boolean autoPlay;
    public final boolean trustedDevice;
    public final boolean loggingEnabled;
    /**
     * Keeps the concrete ArrayList type of its argument, while the other list fields are typed as
     * List.
     */
    public final ArrayList clickTrackers;
    public final String partnerId;
    public final ConsentData consentData;
    public final long refreshTime;
    public final String locale;

    /**
     * Arguments come in an order that differs from the written field numbers. For example,
     * refreshTime is the 27th argument but is written as field 31, and personalized is the 30th
     * but is written as field 40. When adding a field, match the constructor and writeToParcel by
     * name, not by position.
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
        // Stored as passed, so a null list stays null and later changes made by the caller show
        // through; all the other lists behave the same way except keywords and blockedNetworks.
        this.testDevices = testDevices;
        // A null list becomes the shared empty list; otherwise a read-only view is kept, which
        // still reflects later changes to the caller's list but rejects writes through this field.
        this.blockedNetworks = blockedNetworks == null ? Collections.emptyList() : Collections.unmodifiableList(blockedNetworks);
        this.deviceExtras = deviceExtras;
        this.testMode = testMode;
        this.viewabilityFlags = viewabilityFlags;
        this.orientation = orientation;
        this.density = density;
        this.mediationTag = mediationTag;
        this.timeoutMillis = timeoutMillis;
        this.userAgent = userAgent;
        // Same null-to-empty rule as blockedNetworks, so keywords is never null when it is written
        // as field 27.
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

    /**
     * Writes fields in rising number order from 1 to 65. Some numbers are never written (17, 22 to
     * 24, 32, 38 and 62), so the numbering is not dense. A field keeps its number wherever its
     * write sits in the method, and changing a number changes which slot the reader finds that
     * value in.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed back to finishObjectHeader at the end, so every field write must stay
        // between these two calls.
        int p = ParcelCodec.beginObjectHeader(parcel, 20293);

        ParcelCodec.writeInt(parcel, 1, this.apiVersion);
        ParcelCodec.writeBundle(parcel, 2, this.clientExtras);
        // The flags argument is forwarded only to nested parcelable writes; plain values ignore
        // it.
        ParcelCodec.writeParcelable(parcel, 3, this.adSize, flags);
        ParcelCodec.writeParcelable(parcel, 4, this.searchParams, flags);
        ParcelCodec.writeString(parcel, 5, this.adUnitId);
        ParcelCodec.writeParcelable(parcel, 6, this.applicationInfo, flags);
        ParcelCodec.writeParcelable(parcel, 7, this.packageInfo, flags);
        ParcelCodec.writeString(parcel, 8, this.clientTag);
        ParcelCodec.writeString(parcel, 9, this.deviceTag);
        ParcelCodec.writeString(parcel, 10, this.formatTag);
        ParcelCodec.writeParcelable(parcel, 11, this.adPolicy, flags);
        ParcelCodec.writeBundle(parcel, 12, this.networkExtras);
        ParcelCodec.writeInt(parcel, 13, this.screenDensity);
        ParcelCodec.writeStringList(parcel, 14, this.testDevices);
        ParcelCodec.writeBundle(parcel, 15, this.deviceExtras);
        ParcelCodec.writeBoolean(parcel, 16, this.testMode);
        // Number 17 is skipped; the next value is written as 18.
        ParcelCodec.writeInt(parcel, 18, this.viewabilityFlags);
        ParcelCodec.writeInt(parcel, 19, this.orientation);
        ParcelCodec.writeFloat(parcel, 20, this.density);
        ParcelCodec.writeString(parcel, 21, this.mediationTag);
        // Numbers 22 to 24 are not used between mediationTag and timeoutMillis.
        ParcelCodec.writeLong(parcel, 25, this.timeoutMillis);
        ParcelCodec.writeString(parcel, 26, this.userAgent);
        ParcelCodec.writeStringList(parcel, 27, this.keywords);
        ParcelCodec.writeString(parcel, 28, this.cookie);
        ParcelCodec.writeParcelable(parcel, 29, this.nativeAdOptions, flags);
        ParcelCodec.writeStringList(parcel, 30, this.blockedNetworks);
        ParcelCodec.writeLong(parcel, 31, this.refreshTime);
        ParcelCodec.writeString(parcel, 33, this.locale);
        ParcelCodec.writeFloat(parcel, 34, this.scale);
        ParcelCodec.writeInt(parcel, 35, this.gravity);
        ParcelCodec.writeInt(parcel, 36, this.maxAdCount);
        ParcelCodec.writeBoolean(parcel, 37, this.debugEnabled);
        ParcelCodec.writeString(parcel, 39, this.sdkVersion);
        // personalized is written under 40, after sdkVersion, not beside the other flags near 35.
        ParcelCodec.writeBoolean(parcel, 40, this.personalized);
        ParcelCodec.writeString(parcel, 41, this.sessionToken);
        ParcelCodec.writeBoolean(parcel, 42, this.fallbackEnabled);
        ParcelCodec.writeInt(parcel, 43, this.contentSize);
        ParcelCodec.writeBundle(parcel, 44, this.mediationExtras);
        ParcelCodec.writeString(parcel, 45, this.pageUrl);
        ParcelCodec.writeParcelable(parcel, 46, this.bannerConfig, flags);
        ParcelCodec.writeBoolean(parcel, 47, this.isInterstitial);
        ParcelCodec.writeBundle(parcel, 48, this.adExtras);
        ParcelCodec.writeString(parcel, 49, this.appPackage);
        ParcelCodec.writeString(parcel, 50, this.creativeId);
        ParcelCodec.writeString(parcel, 51, this.requestAgent);
        ParcelCodec.writeBoolean(parcel, 52, this.forceNoCache);

        // Integer list written by hand: field header, element count, then each value
        List list = this.errorCodes;
        // A null errorCodes list writes nothing for number 53, not even a header. An empty list
        // still writes the header and a count of zero.
        if (list != null) {
            int size = list.size();
            // The count goes before the values. This inner header is closed by finishObjectHeader before the next
            // field is written.
            int header = ParcelCodec.beginObjectHeader(parcel, 53);
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Each element is unboxed from Integer, so an element of any other type fails with
                // ClassCastException and a null element with NullPointerException. Example: the
                // list [3, 7] writes the header for 53, then 2, 3 and 7.
                parcel.writeInt(((Integer) list.get(index)).intValue());
            }
            ParcelCodec.finishObjectHeader(parcel, header);
        }

        // Numbering resumes at 54 after the hand-written list.
        ParcelCodec.writeString(parcel, 54, this.signalToken);
        ParcelCodec.writeStringList(parcel, 55, this.impressionTrackers);
        ParcelCodec.writeInt(parcel, 56, this.rewardAmount);
        ParcelCodec.writeBoolean(parcel, 57, this.autoPlay);
        ParcelCodec.writeBoolean(parcel, 58, this.trustedDevice);
        ParcelCodec.writeBoolean(parcel, 59, this.loggingEnabled);
        ParcelCodec.writeStringList(parcel, 60, this.clickTrackers);
        ParcelCodec.writeString(parcel, 61, this.partnerId);
        // Number 62 is unused; consentData follows partnerId as 63.
        ParcelCodec.writeParcelable(parcel, 63, this.consentData, flags);
        ParcelCodec.writeString(parcel, 64, this.linkedAdId);
        ParcelCodec.writeBundle(parcel, 65, this.experimentExtras);

        ParcelCodec.finishObjectHeader(parcel, p);
    }
}
