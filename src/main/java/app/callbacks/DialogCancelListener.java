/*
 * Dialog button listener that cancels its own dialog, whichever button index it is given.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
