/*
 * Handles clicks for four screens keyed by action code and casts an untyped target per code. Code
 * 0 opens CodesActivity from HomeActivity through adHelper, and code 2 and any other code go back
 * from CodesActivity and RechargeDetailActivity. Code 1 reaches an IFSCDetailsActivity through its
 * ActionHandler and stores the shown bank details as a row in tbl_favorite via FavoritesDbHelper.
 * It then reports the outcome in a toast and relabels favButton.
 */
package app.callbacks;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;


import com.google.android.material.snackbar.Snackbar;
import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity.ActionHandler;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargeDetailActivity;

import database.FavoritesDbHelper;

public final class FavoriteClickListener implements View.OnClickListener {
	public final int action;
	/**
	 * Typed as Object because code 1 needs an ActionHandler rather than an activity; the runtime
	 * type must still match the code.
	 */
	public final Object target;

	public FavoriteClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				HomeActivity home = (HomeActivity) this.target;
				home.adHelper.launch(new Intent(home, CodesActivity.class));
				return;
			}
			case 1: {
				ActionHandler handler = (ActionHandler) this.target;
				// This first helper only checks whether the IFSC code is already stored and is
				// closed straight away; on a match a snackbar is shown and the method returns
				// without changing the button.
				FavoritesDbHelper savedCheck = new FavoritesDbHelper(handler.activity);
				boolean alreadySaved = savedCheck.isFavorite(handler.activity.ifscCode);
				savedCheck.close();
				if (alreadySaved) {
					// Snackbar.make finds the parent (a CoordinatorLayout, else the content view).
					Snackbar.make(handler.activity.coordinatorLayout, "Data already Added!!", Snackbar.LENGTH_SHORT).show();
					return;
				}

				// Field values are copied to locals, and each one becomes one column of the new
				// row, e.g. ifscCode goes into bank_ifsc and micrCode into bank_micr.
				IFSCDetailsActivity details = handler.activity;
				String bankName = details.bankName;
				String branchName = details.branchName;
				String city = details.city;
				String district = details.district;
				String state = details.state;
				String ifscCode = details.ifscCode;
				String micrCode = details.micrCode;
				String address = details.address;
				FavoritesDbHelper dbHelper = new FavoritesDbHelper(details);
				String message;
				if (!dbHelper.isFavorite(ifscCode)) {
					SQLiteDatabase database = dbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("bank_name", bankName);
					values.put("bank_branch", branchName);
					values.put("bank_city", city);
					values.put("bank_state", state);
					values.put("bank_district", district);
					values.put("bank_ifsc", ifscCode);
					values.put("bank_micr", micrCode);
					values.put("bank_address", address);
					// SQLiteDatabase.insert returns the new row id, or -1 on error, so -1 selects
					// the "Failed" message.
					if (database.insert("tbl_favorite", null, values) == -1) {
						message = "Failed";
					} else {
						message = "Successfully added to Favorite List";
					}
				} else {
					message = "Successfully added to Favorite List";
				}

				// The helper is closed on every path before the toast.
				dbHelper.close();
				Toast.makeText(details, "" + message, Toast.LENGTH_SHORT).show();
				// This runs after both insert outcomes.
				handler.activity.favButton.setText("Favourite");
				return;
			}
			case 2: {
				CodesActivity codes = (CodesActivity) this.target;
				codes.onBackPressed();
				return;
			}
			default: {
				RechargeDetailActivity rechargeDetail = (RechargeDetailActivity) this.target;
				rechargeDetail.onBackPressed();
			}
		}
	}
}
