/*
 * Opens the district picker of IFSCCodesActivity when its view is clicked, by calling showDialog
 * on the activity's districtSelector.
 */
package selection;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

/** Opens the district picker of IFSCCodesActivity. */
public final class DistrictClickListener implements View.OnClickListener {
    public final IFSCCodesActivity activity;
    public final int mode;

    public DistrictClickListener(IFSCCodesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.districtSelector.showDialog();
    }
}
