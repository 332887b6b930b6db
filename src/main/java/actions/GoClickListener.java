/*
 * On a tap, finds the IFSC code of the branch the user picked, shows a "Fetching details" progress
 * message and sends a Volley GET for that code's details. The code is found by matching each item
 * in activity.branches by its text against activity.selectedBranch, then using the item's id as an
 * index into branchLoader.ifscCodes. A reply goes to IfscDetailResponseListener along with the
 * selected state and district, and a failure goes to DetailErrorListener.
 */
package actions;

import android.net.Uri;
import android.view.View;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.IfscDetailResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.DetailErrorListener;

import app.ifsc.ListItem;

/** Mode 2 (IFSCCodesActivity's Go card): asks for the details of the chosen branch's IFSC code. */
public final class GoClickListener implements View.OnClickListener {
    public final int mode;
    public final IFSCCodesActivity activity;

    public GoClickListener(int mode, IFSCCodesActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no branch text matches, ifsc stays empty and the request still goes out with an empty
        // ifsc parameter.
        String ifsc = "";
        // The loop does not stop at the first match, so if two branches share a name the last
        // one's code is used.
        for (ListItem item : activity.branches) {
            if (item.toString().equals(activity.selectedBranch)) ifsc = activity.branchLoader.ifscCodes[item.id];
        }
        activity.showProgress("Fetching details");
        // The base address can be replaced through the "ifsc.param.base.url" system property, and
        // Uri.encode keeps the code safe to use as a query value.
        String url = System.getProperty("ifsc.param.base.url", "http://ifsc.example") + "/admin/api/ifsc/get/param/ifsc?ifsc=" + Uri.encode(ifsc);
        // Each tap builds a new request queue.
        Volley.newRequestQueue(activity).add(new StringRequest(url,
                new IfscDetailResponseListener(activity.ifscSearcher, activity.selectedState, activity.selectedDistrict, activity),
                new DetailErrorListener(activity)));
    }
}
