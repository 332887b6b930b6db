/*
 * Code 0 builds a PopupMenu on HomeActivity anchored to the clicked view, fills it from
 * R.menu.menu and sends item clicks to the home activity itself. Any other code goes back from
 * Bank_service_activity. The stored activity is cast per code, so it must match.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.bank.Bank_service_activity;

public final class MenuClickListener implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public MenuClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				HomeActivity home = (HomeActivity) this.activity;
				PopupMenu popup = new PopupMenu(home, view);
				// Passing home here means HomeActivity must implement the popup's item-click
				// listener; it is set before showing, so the first selection already reaches it.
				popup.setOnMenuItemClickListener(home);
				popup.getMenuInflater().inflate(R.menu.menu, popup.getMenu());
				// Show the popup unless it is already showing; it needs an anchor view
				popup.show();
				break;
			default:
				Bank_service_activity bankService = (Bank_service_activity) this.activity;
				bankService.onBackPressed();
		}
	}
}
