package app.callbacks;

import android.content.DialogInterface;

import com.welmero.infotech.mobilenumbertracker.Activity.StartActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = StartActivity.DEFAULT_VALUE;
        // cancel() also fires any cancel listener, which dismiss() would not.
        dialogInterface.cancel();
    }
}
