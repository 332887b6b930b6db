/*
 * Maps a click to a back-style action by integer code. Code 0 goes back from HomeActivity and code
 * 1 from BankIFSCActivity, while every other code opens the branchSelector dialog on
 * IFSCCodesActivity instead of going back. The stored activity must match the type its code casts
 * to.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.ifsc.IFSCCodesActivity;

public final class BackClickListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public BackClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				home.onBackPressed();
				break;
			case 1:
				BankIFSCActivity bankIfsc = (BankIFSCActivity) this.activity;
				bankIfsc.onBackPressed();
				break;
			default:
				((IFSCCodesActivity) this.activity).branchSelector.showDialog();
		}
	}
}
