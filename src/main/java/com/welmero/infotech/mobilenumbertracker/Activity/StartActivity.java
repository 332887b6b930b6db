/*
 * Runs the start screen. It gets an AppUpdateManager from a shared component built on first use.
 * It asks for app update info in onCreate and again on every onResume, each time with a different
 * listener, and it loads interstitial and native ads. The start card opens
 * PermissionCheckClickListener. onActivityResult reports the outcome of request code 123 in a
 * toast, and back opens a custom rate-or-exit dialog instead of leaving.
 */
package com.welmero.infotech.mobilenumbertracker.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.AdHelper;

import app.callbacks.AppUpdateResultListener;
import app.callbacks.ExitDialogConfirmListener;
import app.callbacks.PermissionCheckClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.welmero.infotech.mobilenumbertracker.R;

import java.util.concurrent.Executor;

import listeners.RateClickListener;
import listeners.UpdateCheckListener;

import q6.e_2;
import q6.h_2;

public class StartActivity extends AppCompatActivity {

    public AdHelper adHelper;
    /**
     * Set in onCreate and read again in onResume; the lifecycle always runs onCreate before the
     * first onResume.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Passed with this activity to PermissionCheckClickListener.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_start);

        // Lazily create the shared component
        e_2 component;
        // The class lock makes the null check and the assignment one step, so callers that arrive
        // at the same time share a single component, and later calls reuse the stored value.
        synchronized (q6.d_2.class) {
            if (q6.d_2.i == null) {
                Context applicationContext = getApplicationContext();
                // Uses the application context when there is one, so the stored component does not
                // keep this activity; it falls back to this only when getApplicationContext()
                // returns null.
                h_2 contextModule = new h_2(applicationContext == null ? this : applicationContext);
                q6.d_2.i = new e_2(contextModule);
            }
            component = q6.d_2.i;
        }
        appUpdateManager = (AppUpdateManager) component.a.zza_4();

        Task managerInfoTask = appUpdateManager.getAppUpdateInfo();

        // AppUpdateResultListener gets this activity; it is paired with the main-thread executor
        // and attached to the update-info task.
        AppUpdateResultListener updateListener = new AppUpdateResultListener(this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        managerInfoTask.b.a(new z6.h_2(executor, updateListener));
        managerInfoTask.b();

        adHelper = new AdHelper(StartActivity.this);
        adHelper.loadInterstitial("first_a_interstitial", "first_interstitial");                     //Interstitial

        adHelper.primaryNativeKey = "first_a_native";
        adHelper.secondaryNativeKey = "first_native";
        adHelper.showNative((FrameLayout) findViewById(R.id.google_native_lay1), (ShimmerFrameLayout) findViewById(R.id.shimmer), adHelper.getAdUnitId("first_a_native"));                   //Native

        CardView relNext = findViewById(R.id.rel_start);

        relNext.setOnClickListener(new PermissionCheckClickListener(StartActivity.this, DEFAULT_VALUE));


    }


    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, including the first one straight after onCreate, so each launch
        // sends two update-info requests. This one reports to UpdateCheckListener.
        Task request = appUpdateManager.getAppUpdateInfo();

        UpdateCheckListener checkListener = new UpdateCheckListener(StartActivity.this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        request.b.a(new z6.h_2(executor, checkListener));
        request.b();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. RESULT_CANCELED is 0 and RESULT_OK is -1, so any other
        // value, such as 1, gets the failure toast.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly. It shows a cancelable dialog with a
        // transparent background, where the rate row gets RateClickListener with 1 and the dialog,
        // and the exit row gets ExitDialogConfirmListener with this activity and the dialog.
        final Dialog dialog = new Dialog(StartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custome_rate_dialoge);
        LinearLayout rate = dialog.findViewById(R.id.lout_rate);
        LinearLayout exit = dialog.findViewById(R.id.lout_exit);
        rate.setOnClickListener(new RateClickListener(1, dialog));
        exit.setOnClickListener(new ExitDialogConfirmListener(StartActivity.this, dialog));
        dialog.show();
    }

}
