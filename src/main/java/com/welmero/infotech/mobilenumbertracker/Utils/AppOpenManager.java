/*
 * Drives an app-open ad for the whole process. The constructor takes the splash activity and the
 * intent to launch afterwards. It registers activity callbacks, which keep currentActivity on the
 * latest started or resumed activity, and a process-start observer, which tries to show the ad on
 * each start. The first ad that loads is shown at once, and later loads wait for the next start.
 * When a shown ad is dismissed, or a load fails while AdHelper.launchPending is set, the flag is
 * cleared and targetIntent is started.
 */
package com.welmero.infotech.mobilenumbertracker.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.welmero.infotech.mobilenumbertracker.Activity.SplashActivity;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

import adscreen.FullScreenCallback;

import ads.AdHelper;

import appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static and shared by all instances; loadAd passes it as the unit to request, so it must be
     * assigned before loadAd runs.
     */
    public static String adUnitId;
    public AppOpenAd.LoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * While true, showAdIfAvailable will not show. It is set once an ad is on screen and re-read
     * from the "app_open_s" preference after dismissal.
     */
    public boolean adEnabled = false;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * True until the first loaded ad has been shown; after that, loaded ads are only kept for the
     * next process start.
     */
    public boolean showOnStart = true;
    public Intent targetIntent;
    public AdHelper adManager;

    public AppOpenManager(SplashActivity splashActivity, Intent targetIntent) {
        this.currentActivity = splashActivity;
        this.targetIntent = targetIntent;
        adManager = new AdHelper(splashActivity);
        splashActivity.getApplication().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // A cached ad that hasn't expired makes this a no-op, so repeated calls don't start
        // overlapping requests.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(Object  ad) {
                        appOpenAd = (AppOpenAd) ad;
                        loadTime = (new Date()).getTime();
                        if (showOnStart){
                            showAdIfAvailable();
                            showOnStart = false;
                        }
                    }

                    @Override
                    public final void onAdFailedToLoad(AdLoadError loadAdError) {
                        // Handle the error.
                        if (AdHelper.launchPending) {
                            // Clearing the flag before launching means a later dismiss or failure
                            // won't start the target a second time.
                            AdHelper.launchPending = false;
                            currentActivity.startActivity(targetIntent);


                        }

                    }

                };
        AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());
        AppOpenAd.load(
                currentActivity,adUnitId, request,
                loadCallback);

        Log.v("App_______",""+adUnitId);
    }

    public boolean isAdAvailable() {
        // a loaded ad counts as available for four hours
        return appOpenAd != null && ((new Date()).getTime() - this.loadTime < 14400000L);
    }






    /**
     * Shows the cached ad when it is fresh and showing isn't blocked. Otherwise it starts a load,
     * which can itself show the ad while showOnStart is still true.
     */
    public void showAdIfAvailable() {
        if (!adEnabled && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenCallback fullScreenContentCallback =
                    new FullScreenCallback() {
                        @Override
                        public void onAdDismissed() {
                            // Drops the used ad, re-reads whether showing stays blocked, and
                            // starts loading the next ad before launching any pending target.
                            appOpenAd = null;
                            SharedPreferences prefs = adManager.context.getSharedPreferences("ad_id", Context.MODE_PRIVATE);
                            adEnabled = prefs.getBoolean("app_open_s", false);
                            loadAd();
                            if (AdHelper.launchPending) {
                                AdHelper.launchPending = false;

                                currentActivity.startActivity(targetIntent);

                            }

                        }

                        @Override
                        public final void onAdImpression() {
                        }

                        @Override
                        public void onAdShowed() {

                            adEnabled = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }



    /**
     * Called each time the whole process comes to the foreground, as reported through
     * ProcessLifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next start or
        // resume sets it again.
        currentActivity = null;
    }
}
