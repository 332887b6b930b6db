/*
 * Sets up the application process. attachBaseContext installs multidex support unless the VM
 * already has it. onCreate initializes the Mobile Ads SDK and, on Android 8.0 and later, registers
 * a low-importance notification channel.
 */
package com.welmero.infotech.mobilenumbertracker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.callbacks.AdStatusLogger;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class MyApp extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        String message;
        // When MultiDex.IS_VM_MULTIDEX_CAPABLE is set, no patching is done and only the message is
        // logged.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                // getApplicationInfo can throw on a test Context. That case is handled like a
                // missing ApplicationInfo: the method returns without patching and without the
                // final log line.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Passes the APK file from sourceDir and the app's data directory to
                // MultiDex.doInstallation.
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize the SDK with a completion listener
        MobileAds.initialize(this, new AdStatusLogger());

        // Create notification channel (for Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "Caller_Name_Speaker";
            String channelName = "Caller Name Speaker";
            // With IMPORTANCE_LOW, notifications on this channel are shown without sound.
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);

            // Calling createNotificationChannel with an id that already exists does not create a
            // second channel, so running this on every start is fine.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
