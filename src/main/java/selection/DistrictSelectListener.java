/*
 * Records a chosen district on the shared activity, shows it with a progress message, then
 * requests the branches matching the activity's stored bank, state and district.
 */
package selection;

import android.net.Uri;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welmero.infotech.mobilenumbertracker.ifsc.BranchResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.BranchErrorListener;

import app.ifsc.ItemSelectionListener;
import app.ifsc.ListItem;

/** District picked: shows it and asks for the branches of bank, state and district. */
public final class DistrictSelectListener implements ItemSelectionListener {
    public final IFSCCodesActivity activity;

    public DistrictSelectListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, ListItem item) {
        // Set first, because the display and the query string below both read this field.
        activity.selectedDistrict = item.toString();
        activity.districtNameView.setText(activity.selectedDistrict);
        activity.showProgress("Fetching Branch");
        // The base URL comes from a system property when set; each name is URI-encoded so spaces
        // or ampersands can't split the query. The selected bank and state must already be set.
        String url = System.getProperty("ifsc.param.base.url", "http://ifsc.example") + "/admin/api/ifsc/get/param/branch?bank="
                + Uri.encode(activity.selectedBank) + "&state=" + Uri.encode(activity.selectedState) + "&district=" + Uri.encode(activity.selectedDistrict);
        // A successful reply goes to the branch loader, and failures go to the error listener.
        Volley.newRequestQueue(activity).add(new StringRequest(url,
                new BranchResponseListener(activity.branchLoader, activity), new BranchErrorListener(activity)));
    }
}
