package callbacks;

import app.ifsc.list.BankBranchAdapter;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankBranchIFSCActivity;

/** The list's click listener reads the screen's callback from this holder. */
public final class BankBranchCallbackHolder implements BankBranchAdapter.BankBranchListener {
    public final BankBranchIFSCActivity.BankBranchCallback callback;

    public BankBranchCallbackHolder(BankBranchIFSCActivity.BankBranchCallback callback) {
        this.callback = callback;
    }
}
