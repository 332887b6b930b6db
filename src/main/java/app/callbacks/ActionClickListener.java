/*
 * Runs one of four screen actions on a click, chosen by the integer action code fixed at
 * construction, and casts the stored activity to the screen type that code expects. Code 0 opens
 * the save-location options through HomeActivity's adHelper when location is on, and otherwise
 * shows the GPS-disabled dialog. Code 2 opens BankIFSCActivity, while code 1 and every other code
 * go back. A code paired with the wrong activity type throws ClassCastException only when the
 * click happens.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.Save_Location_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.bank.Banking_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.mobiletools.System_usage_activity;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public ActionClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				if (LocationUtils.isLocationEnabled(home)) {
					home.adHelper.launch(new Intent(home, Save_Location_Option_Activity.class));
				} else if (!home.isFinishing()) {
					home.showGpsDisabledDialog();
				}
				break;
			case 1:
				IFSCDetailsActivity details = (IFSCDetailsActivity) this.activity;
				details.onBackPressed();
				break;
			case 2:
				Banking_Option_Activity bankingOption = (Banking_Option_Activity) this.activity;
				bankingOption.adHelper.launch(new Intent(bankingOption, BankIFSCActivity.class));
				break;
			default:
				System_usage_activity systemUsage = (System_usage_activity) this.activity;
				systemUsage.onBackPressed();
		}
	}
}
