/*
 * Code 0 opens SearchNumberActivity from HomeActivity through adHelper.launch. Code 1 goes back
 * from BankStateIFSCActivity, and any other code goes back from Banking_Option_Activity. The
 * stored activity is cast per code, so the activity passed to the constructor must be the type its
 * code expects, or the click throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.SearchNumberActivity;
import com.welmero.infotech.mobilenumbertracker.bank.Banking_Option_Activity;

public final class NavigationClickListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public NavigationClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				home.adHelper.launch(new Intent(home, SearchNumberActivity.class));
				break;
			case 1:
				BankStateIFSCActivity bankState = (BankStateIFSCActivity) this.activity;
				bankState.onBackPressed();
				break;
			default:
				Banking_Option_Activity bankingOption = (Banking_Option_Activity) this.activity;
				bankingOption.onBackPressed();
		}
	}
}
