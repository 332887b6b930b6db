/*
 * Handles a state picked after a bank. It shows a progress message, records and shows the state
 * name on IFSCCodesActivity, then asks over HTTP with Volley for the districts of that bank and
 * state. The response goes to DistrictResponseListener, which also gets the activity's
 * districtLoader, and failures go to DistrictErrorListener.
 */
package app.ifsc;

import android.net.Uri;

import com.welmero.infotech.mobilenumbertracker.ifsc.DistrictErrorListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.DistrictResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.DistrictResult;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class StateSelectListener implements ItemSelectionListener {
    public final IFSCCodesActivity activity;

    public StateSelectListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, ListItem item) {
        activity.showProgress("Fetching Distric");
        // selectedState must be set before the URL is built, since the URL reads it.
        activity.selectedState = item.toString();
        activity.stateNameView.setText(activity.selectedState);
        DistrictResult districtLoader = activity.districtLoader;
        // Both values are URL-encoded, and selectedBank comes from the earlier bank pick.
        String url = System.getProperty("ifsc.param.base.url", "http://ifsc.example") + "/admin/api/ifsc/get/param/district?bank=" + Uri.encode(activity.selectedBank) + "&&state=" + Uri.encode(activity.selectedState);
        // Each selection creates a new request queue. The base URL comes from the
        // ifsc.param.base.url system property, with a built-in host as fallback.
        Volley.newRequestQueue(activity).add(new StringRequest(url,
                new DistrictResponseListener(districtLoader, activity), new DistrictErrorListener(activity)));
    }
}
