/*
 * Takes an untyped target and casts it per action code. Codes 0 and 2 open RechargeDetailActivity
 * from HomeActivity and STD_Codes_List from CodesActivity, both through adHelper.launch. Code 1
 * shares the bank details of the IFSCDetailsActivity held by an ActionHandler, and any other code
 * goes back from RechargePlanActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity.ActionHandler;
import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.STD_Codes_List;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargeDetailActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargePlanActivity;

public final class ShareNavigateListener implements View.OnClickListener {
	public final int action;
	/**
	 * Typed as Object because code 1 needs an ActionHandler rather than an activity; the runtime
	 * type must still match the code.
	 */
	public final Object target;

	public ShareNavigateListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				HomeActivity home = (HomeActivity) this.target;
				home.adHelper.launch(new Intent(home, RechargeDetailActivity.class));
				return;
			}
			case 1: {
				ActionHandler handler = (ActionHandler) this.target;
				// The activity is taken from the handler because it supplies both the field values
				// and the Context that starting the chooser needs.
				IFSCDetailsActivity details = handler.activity;
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.SUBJECT", details.getString(R.string.app_name));
				// Builds one plain-text body, e.g. "Bank name :\t\t" plus bankName, then IFSC,
				// MICR, state, district, branch and address lines read from the displayed views,
				// then a recommendation line ending with getPackageName() and two trailing
				// newlines.
				StringBuilder text = new StringBuilder();
				text.append("Bank name :\t\t").append(details.bankName);
				text.append("\nIFSC Code :\t\t").append(details.ifscView.getText().toString());
				text.append("\nMICR code :\t\t").append(details.micrView.getText().toString());
				text.append("\nState :\t\t").append(details.stateView.getText().toString());
				text.append("\nDistrict :\t\t").append(details.districtView.getText().toString());
				text.append("\nBranch :\t\t").append(details.branchView.getText().toString());
				text.append("\nAddress :\t\t").append(details.addressView.getText().toString());
				text.append("\n\nLet me recommend you this application \n https://play.google.com/store/apps/details?id=").append(details.getPackageName());
				text.append(" \n\n");
				intent.putExtra("android.intent.extra.TEXT", text.toString());
				// Wrapping in createChooser makes the system ask which app to share with each
				// time.
				details.startActivity(Intent.createChooser(intent, "Sharing via"));
				return;
			}
			case 2: {
				CodesActivity codes = (CodesActivity) this.target;
				codes.adHelper.launch(new Intent(codes, STD_Codes_List.class));
				return;
			}
			default: {
				RechargePlanActivity rechargePlan = (RechargePlanActivity) this.target;
				rechargePlan.onBackPressed();
			}
		}
	}
}
