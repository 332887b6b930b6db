/*
 * Confirm button of an exit dialog: it finishes the StartActivity together with every activity
 * below it in the same task, then dismisses the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

public final class ExitDialogConfirmListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ExitDialogConfirmListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
        dialog.dismiss();
    }
}
