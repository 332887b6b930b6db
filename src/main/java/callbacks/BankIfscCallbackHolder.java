package callbacks;

import app.ifsc.list.BankIfscAdapter;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;

/** The list's click listener reads the screen's callback from this holder. */
public final class BankIfscCallbackHolder implements BankIfscAdapter.BankIfscListener {
    public final BankIFSCActivity.BankIFSCCallback callback;

    public BankIfscCallbackHolder(BankIFSCActivity.BankIFSCCallback callback) {
        this.callback = callback;
    }
}
