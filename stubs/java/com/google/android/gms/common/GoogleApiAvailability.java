// Stand-in for Play services' GoogleApiAvailability: Play services always count as available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
        return false;
    }

    /**
     * Builds a dialog for any code, even SUCCESS, where the real method returns null.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).setOnCancelListener(listener).create();
    }
}
