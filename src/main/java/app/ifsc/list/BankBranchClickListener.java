/*
 * Handles a tap on a branch row, the last step before the details screen. The listener is cast to
 * BankBranchCallbackHolder to reach the activity through its callback, and the tapped name is read
 * from that activity's bankValues at the stored position, not from the adapter. The new
 * IFSCDetailsActivity intent carries the bank, state and district picked on earlier screens plus
 * the tapped branch.
 */
package app.ifsc.list;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankBranchIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;

import callbacks.BankBranchCallbackHolder;

public final class BankBranchClickListener implements View.OnClickListener {

    public final BankBranchAdapter.BankBranchListener listener;

    public final int position;

    /**
     * The position is the adapter index at bind time.
     */
    public BankBranchClickListener(int i, BankBranchAdapter.BankBranchListener bankBranchListener) {
        this.listener = bankBranchListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BankBranchAdapter.BankBranchListener bankBranchListener = this.listener;
        int i = this.position;
        // Both casts need the listener to be a BankBranchCallbackHolder whose callback is a
        // BankBranchIFSCActivity.BankBranchCallback; anything else throws ClassCastException on
        // tap.
        BankBranchCallbackHolder bankBranchCallbackHolder = (BankBranchCallbackHolder) bankBranchListener;
        BankBranchIFSCActivity.BankBranchCallback bankBranchCallback = (BankBranchIFSCActivity.BankBranchCallback) bankBranchCallbackHolder.callback;
        // Remember the chosen branch and open its details.
        bankBranchCallback.activity.bankName = bankBranchCallback.activity.bankValues.get(i);
        // bankValues must line up index for index with the adapter's items, or the wrong branch is
        // chosen.
        Intent intent = new Intent(bankBranchCallback.activity, IFSCDetailsActivity.class);
        intent.putExtra("selectedBankValue", bankBranchCallback.activity.selectedBankValue);
        intent.putExtra("selectedBankStateValue", bankBranchCallback.activity.selectedStateValue);
        intent.putExtra("selectedBankDistValue", bankBranchCallback.activity.selectedDistValue);
        // bankName was set just above, so this key carries the tapped branch.
        intent.putExtra("selectedBankBranchValue", bankBranchCallback.activity.bankName);
        // The intent is handed to the activity's interstitialAd.launch rather than started here.
        bankBranchCallback.activity.interstitialAd.launch(intent);
    }
}
