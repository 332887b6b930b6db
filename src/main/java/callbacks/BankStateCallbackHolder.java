package callbacks;

import app.ifsc.list.BankStateAdapter;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;

/** The list's click listener reads the screen's callback from this holder. */
public final class BankStateCallbackHolder implements BankStateAdapter.BankStateListener {
    public final BankStateIFSCActivity.BankStateCallback callback;

    public BankStateCallbackHolder(BankStateIFSCActivity.BankStateCallback callback) {
        this.callback = callback;
    }
}
