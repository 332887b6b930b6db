/*
 * Handles a bank picked from the bank list. It records and shows the bank name on
 * IFSCCodesActivity, moves the activity to step 1 with a progress message, then asks over HTTP
 * with Volley for that bank's states. The response goes to StateResponseListener, which also gets
 * the activity's stateLoader, and failures go to StateErrorListener.
 */
package app.ifsc;

import android.net.Uri;

import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.StateErrorListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.StateResponseListener;
import com.welmero.infotech.mobilenumbertracker.ifsc.StateResult;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class BankSelectListener implements ItemSelectionListener {
    public final IFSCCodesActivity activity;

    public BankSelectListener(IFSCCodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, ListItem item) {
        // The name comes from ListItem.toString, and pos is not used.
        activity.selectedBank = item.toString();
        activity.bankNameView.setText(activity.selectedBank);
        activity.setStep(1);
        activity.showProgress("Fetching States");
        StateResult stateLoader = activity.stateLoader;
        // selectedBank must already be set, since the URL reads it. Uri.encode escapes spaces and
        // symbols in the name.
        String url = System.getProperty("ifsc.param.base.url", "http://ifsc.example") + "/admin/api/ifsc/get/param/state?bank=" + Uri.encode(activity.selectedBank);
        // Each selection creates a new request queue. The base URL comes from the
        // ifsc.param.base.url system property, with a built-in host as fallback.
        Volley.newRequestQueue(activity).add(new StringRequest(url,
                new StateResponseListener(stateLoader, activity), new StateErrorListener(activity)));
    }
}
