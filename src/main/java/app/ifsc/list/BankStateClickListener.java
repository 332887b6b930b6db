/*
 * Handles a tap on a state row by recording the chosen state on the activity and opening the
 * district list. The state name is read from the activity's bankValues at the position stored at
 * bind time, so that list must line up with the adapter's rows. The intent carries the bank chosen
 * on the previous screen together with the new state.
 */
package app.ifsc.list;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankDistIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;

import callbacks.BankStateCallbackHolder;

public final class BankStateClickListener implements View.OnClickListener {

    public final BankStateAdapter.BankStateListener listener;
    /**
     * Adapter index fixed when the row was bound.
     */
    public final int position;

    public BankStateClickListener(int position, BankStateAdapter.BankStateListener bankStateListener) {
        this.listener = bankStateListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BankStateAdapter.BankStateListener bankStateListener = this.listener;
        final int i = this.position;
        // The listener must be a BankStateCallbackHolder, or this cast throws ClassCastException
        // on tap.
        final BankStateIFSCActivity.BankStateCallback bankStateCallback = ((BankStateCallbackHolder) bankStateListener).callback;
        // Remember the chosen state and open its district list.
        bankStateCallback.activity.stateName = bankStateCallback.activity.bankValues.get(i);
        Intent intent = new Intent(bankStateCallback.activity, BankDistIFSCActivity.class);
        intent.putExtra("selectedBankValue", bankStateCallback.activity.selectedBankValue);
        // stateName was assigned just above, so this extra is the tapped state.
        intent.putExtra("selectedBankStateValue", bankStateCallback.activity.stateName);
        bankStateCallback.activity.interstitialAd.launch(intent);
    }

}
