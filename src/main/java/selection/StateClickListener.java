/*
 * Opens the state picker of IFSCCodesActivity when its view is clicked, by calling showDialog on
 * the activity's stateSelector.
 */
package selection;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

/** Opens the state picker of IFSCCodesActivity. */
public final class StateClickListener implements View.OnClickListener {
    public final IFSCCodesActivity activity;
    public final int mode;

    public StateClickListener(IFSCCodesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.stateSelector.showDialog();
    }
}
