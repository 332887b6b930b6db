package handlers;

import app.ifsc.list.BankDistrictAdapter;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankDistIFSCActivity;

/** The list's click listener reads the screen's callback from this holder. */
public final class BankDistrictCallbackHolder implements BankDistrictAdapter.BankDistrictListener {
    public final BankDistIFSCActivity.BankDistrictCallback callback;

    public BankDistrictCallbackHolder(BankDistIFSCActivity.BankDistrictCallback callback) {
        this.callback = callback;
    }
}
