/*
 * Code 0 opens LocationDetails from HomeActivity when location is on, and otherwise shows the
 * GPS-disabled dialog unless the activity is finishing. Code 1 shares an IFSCDetailsActivity's
 * bank details as plain text through the system chooser. Any other code goes back from
 * CheckBankBalance. Each branch casts the stored activity to the type its code needs.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.LocationDetails;
import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.bank.CheckBankBalance;

public final class ShareClickListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public ShareClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				if (LocationUtils.isLocationEnabled(home)) {
					home.adHelper.launch(new Intent(home, LocationDetails.class));
				} else if (!home.isFinishing()) {
					home.showGpsDisabledDialog();
				}
				break;
			case 1:
				IFSCDetailsActivity details = (IFSCDetailsActivity) this.activity;
				// Builds an ACTION_SEND intent for plain text, with the app name from string
				// resources as its subject.
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.SUBJECT", details.getString(R.string.app_name));
				// Bank name comes from the bankName field, while the other six values are read
				// from the on-screen text views, each on its own "Label :" line followed by two
				// tabs; a recommendation line ending in the store link built from getPackageName()
				// and two blank lines close the text.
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
				// Wrapping in createChooser makes the system offer a choice of target app on each
				// share.
				details.startActivity(Intent.createChooser(intent, "Sharing via"));
				break;
			default:
				CheckBankBalance checkBalance = (CheckBankBalance) this.activity;
				checkBalance.onBackPressed();
		}
	}
}
