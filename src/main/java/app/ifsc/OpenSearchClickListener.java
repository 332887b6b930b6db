/*
 * Click handler that opens the activity's bank selector dialog. bankSelector must be set on
 * IFSCCodesActivity before any click, or a NullPointerException is thrown.
 */
package app.ifsc;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

public class OpenSearchClickListener implements View.OnClickListener {
    public final IFSCCodesActivity activity;

    public OpenSearchClickListener(IFSCCodesActivity ifscCodesActivity) {
        this.activity = ifscCodesActivity;
    }

    @Override
    public void onClick(View view) {
        activity.bankSelector.showDialog();
    }
}
