/*
 * Sends a click to one of three destinations picked by the action code given at construction. Code
 * 0 opens Banking_Option_Activity from HomeActivity and code 1 opens Bank_service_activity from
 * Banking_Option_Activity, both through that screen's adHelper.launch. Any other code goes back
 * from InforActivity. Each branch casts the stored activity, so pairing a code with another screen
 * type throws at click time.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.bank.Bank_service_activity;
import com.welmero.infotech.mobilenumbertracker.bank.Banking_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.mobiletools.InforActivity;

public final class BankNavigationListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public BankNavigationListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				home.adHelper.launch(new Intent(home, Banking_Option_Activity.class));
				break;
			case 1:
				Banking_Option_Activity bankingOption = (Banking_Option_Activity) this.activity;
				bankingOption.adHelper.launch(new Intent(bankingOption, Bank_service_activity.class));
				break;
			default:
				InforActivity info = (InforActivity) this.activity;
				info.onBackPressed();
		}
	}
}
