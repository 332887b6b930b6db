/*
 * Handles a tap on a bank row, the first step of the drill-down. It records the chosen bank on the
 * activity from its bankValues at the stored position and starts the state list with only that
 * bank in the intent. The later screens pass this value along under the same key.
 */
package app.ifsc.list;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;

import callbacks.BankIfscCallbackHolder;

public final class BankIfscClickListener implements View.OnClickListener {

    public final BankIfscAdapter.BankIfscListener listener;

    public final int position;

    /**
     * The position is taken from the adapter at bind time.
     */
    public BankIfscClickListener(int i, BankIfscAdapter.BankIfscListener bankIfscListener) {
        this.listener = bankIfscListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BankIfscAdapter.BankIfscListener bankIfscListener = this.listener;
        final int i = this.position;
        // The listener must be a BankIfscCallbackHolder, or this cast throws on tap.
        final BankIFSCActivity.BankIFSCCallback bankIFSCCallback = ((BankIfscCallbackHolder) bankIfscListener).callback;
        // Remember the chosen bank and open its state list.
        bankIFSCCallback.activity.bankName = bankIFSCCallback.activity.bankValues.get(i);
        Intent intent = new Intent(bankIFSCCallback.activity, BankStateIFSCActivity.class);
        // bankName was set above, so the state screen receives the tapped bank.
        intent.putExtra("selectedBankValue", bankIFSCCallback.activity.bankName);
        bankIFSCCallback.activity.interstitialAd.launch(intent);
    }

}
