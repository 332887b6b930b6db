/*
 * Handles a tap on a district row by recording the chosen district on the activity and opening the
 * branch list for it. The district name comes from the activity's bankValues at the position
 * stored at bind time. The intent passes the already chosen bank and state along with the new
 * district, which BankBranchIFSCActivity then forwards onward.
 */
package app.ifsc.list;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankBranchIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankDistIFSCActivity;

import handlers.BankDistrictCallbackHolder;

public final class BankDistrictClickListener implements View.OnClickListener {

    public final BankDistrictAdapter.BankDistrictListener listener;
    /**
     * Adapter index captured when the row was bound.
     */
    public final int position;

    public BankDistrictClickListener(int position, BankDistrictAdapter.BankDistrictListener listener) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BankDistrictAdapter.BankDistrictListener listener = this.listener;
        final int position = this.position;
        // The listener must be a BankDistrictCallbackHolder whose callback is a
        // BankDistIFSCActivity.BankDistrictCallback, or this cast throws.
        final BankDistIFSCActivity.BankDistrictCallback callback = (BankDistIFSCActivity.BankDistrictCallback) ((BankDistrictCallbackHolder) listener).callback;
        // Remember the chosen district and open its branch list.
        callback.activity.distName = callback.activity.bankValues.get(position);
        Intent intent = new Intent(callback.activity, BankBranchIFSCActivity.class);
        intent.putExtra("selectedBankValue", callback.activity.selectedBankValue);
        intent.putExtra("selectedBankStateValue", callback.activity.selectedStateValue);
        // distName is assigned just above, so this extra is the tapped district.
        intent.putExtra("selectedBankDistValue", callback.activity.distName);
        callback.activity.interstitialAd.launch(intent);
    }

}
