/*
 * Click listener that either gates entry to HomeActivity from StartActivity or, in any other mode,
 * acts as a back button on PinMainActivity. In mode 0 it checks six runtime permissions, then
 * location services, then the network, and stops at the first unmet condition with a request or
 * dialog for it. Only when all three pass does adHelper launch HomeActivity, so after granting
 * permissions or enabling GPS the user must click again.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;
import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.codes.PinMainActivity;

import ads.AdHelper;

public final class PermissionCheckClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StartActivity startActivity = (StartActivity) this.activity;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted and -1 when
                // denied, so each result below is compared with 0.
                int fineLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                int coarseLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                int readContacts = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_CONTACTS");
                int writeContacts = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.WRITE_CONTACTS");
                int readPhoneState = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_PHONE_STATE");
                int callPhone = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CALL_PHONE");
                boolean allGranted = false;
                // All six must be granted; if only CALL_PHONE is denied, allGranted stays false
                // and the full set of six is requested again.
                if (fineLocation == 0 && coarseLocation == 0 && readContacts == 0 && writeContacts == 0 && readPhoneState == 0 && callPhone == 0) {
                    allGranted = true;
                }
                if (!allGranted) {
                    // Request code 200 comes back with the result in the activity's permission
                    // callback; this click does nothing more.
                    ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"}, 200);
                } else if (!LocationUtils.isLocationEnabled(startActivity)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(startActivity);
                    // Back and outside touches cannot dismiss this dialog; its positive button
                    // opens location settings through LocationSettingsClickListener and its
                    // negative button only cancels.
                    builder.setMessage(startActivity.getResources().getString(R.string.no_gps)).setCancelable(false).setPositiveButton(startActivity.getResources().getString(R.string.enable_gps), new LocationSettingsClickListener(startActivity));
                    builder.setNegativeButton(startActivity.getResources().getString(R.string.compass_cancel), new DialogCancelListener());
                    AlertDialog create = builder.create();
                    builder.setCancelable(false);
                    create.show();
                } else if (AdHelper.isNetworkAvailable(startActivity.getApplicationContext())) {
                    startActivity.adHelper.launch(new Intent(startActivity, HomeActivity.class));
                } else {
                    // With no network a full-screen, light-themed dialog shows the offline layout;
                    // it is cancelable, so back closes it.
                    Dialog dialog = new Dialog(startActivity, android.R.style.Theme_Light);
                    // The title bar is removed, which must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.offline_dialoge);
                    dialog.show();
                }
                break;
            default:
                // Any mode other than 0 treats the host as PinMainActivity and behaves like the
                // back key.
                PinMainActivity pinMainActivity = (PinMainActivity) this.activity;
                pinMainActivity.onBackPressed();
                break;
        }
    }

    public PermissionCheckClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
