/*
 * Opens the store listing for this app's own package and then dismisses the dialog the listener
 * was built with. openStorePage tries a market: URI first and falls back to the web URL only when
 * no installed activity can handle it.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Rate: opens the app's store page (the store app, else its web page) and closes the dialog. */
public final class RateClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public RateClickListener(int action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog's context is the one that starts the store activity.
        openStorePage(dialog.getContext());
        dialog.dismiss();
    }

    public static void openStorePage(Context context) {
        // Uses the package name of the given context, so the link points at the running app.
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
