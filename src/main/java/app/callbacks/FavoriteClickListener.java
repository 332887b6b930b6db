package app.callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.welmero.infotech.mobilenumbertracker.Activity.HomeActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity;
import com.welmero.infotech.mobilenumbertracker.IFSC_New.IFSCDetailsActivity.ActionHandler;
import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.codes.CodesActivity;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargeDetailActivity;

import database.FavoritesDbHelper;

/**
 * target is an activity or an ActionHandler, depending on action; a wrong type fails its cast.
 */
public final class FavoriteClickListener implements View.OnClickListener {
	public final int action;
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
				// If this IFSC code is already a favorite, a snackbar is shown instead of
				// inserting it again.
				boolean alreadySaved = new FavoritesDbHelper(handler.activity).isFavorite(handler.activity.ifscCode);
				if (alreadySaved) {
					// Find a parent the snackbar can be attached to
					View candidate = handler.activity.coordinatorLayout;
					// Walk up from the coordinator layout. A CoordinatorLayout is taken at once,
					// and the content FrameLayout ends the search. Any other FrameLayout is kept
					// only as a fallback.
					ViewGroup parentGroup = null;
					while (true) {
						if (candidate instanceof CoordinatorLayout) {
							parentGroup = (ViewGroup) candidate;
							break;
						}
						if (candidate instanceof FrameLayout) {
							if (candidate.getId() == android.R.id.content) {
								parentGroup = (ViewGroup) candidate;
								break;
							}
							parentGroup = (ViewGroup) candidate;
						}
						// A null start view ends the loop at once, leaving no parent and so the
						// exception below.
						if (candidate != null) {
							ViewParent parent = candidate.getParent();
							if (parent instanceof View) {
								candidate = (View) parent;
							} else {
								candidate = null;
							}
						}
						if (candidate == null) {
							break;
						}
					}

					if (parentGroup == null) {
						throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
					}

					Context context = parentGroup.getContext();
					LayoutInflater inflater = LayoutInflater.from(context);
					TypedArray styles = context.obtainStyledAttributes(Snackbar.r);
					int firstStyle = styles.getResourceId(0, -1);
					int secondStyle = styles.getResourceId(1, -1);
					styles.recycle();
					int layoutId;
					// The Material layout is used only when both theme attributes are set;
					// otherwise the older design layout is used.
					if (firstStyle != -1 && secondStyle != -1) {
						layoutId = R.layout.mtrl_layout_snackbar_include;
					} else {
						layoutId = R.layout.design_layout_snackbar_include;
					}

					// Inflated with attachToRoot false, so the parent here only supplies layout
					// params.
					SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layoutId, parentGroup, false);
					Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
					((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("Data already Added!!");
					snackbar.e = -1;

					// Hand the snackbar to the manager so it is shown or queued
					SnackbarManager manager = SnackbarManager.b();
					int duration = snackbar.h();
					SnackbarManager.Callback callback = snackbar.m;
					synchronized (manager.a) {
						if (manager.c(callback)) {
							SnackbarManager.SnackbarRecord current = manager.c;
							current.b = duration;
							manager.b.removeCallbacksAndMessages(current);
							manager.d(manager.c);
						} else {
							SnackbarManager.SnackbarRecord next = manager.d;
							// A callback that is already queued only gets its duration updated; no
							// second record is made.
							if (next != null && callback != null && next.a.get() == callback) {
								manager.d.b = duration;
							} else {
								manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
							}
							SnackbarManager.SnackbarRecord current = manager.c;
							if (current == null || !manager.a(current, 4)) {
								manager.c = null;
								SnackbarManager.SnackbarRecord queued = manager.d;
								if (queued != null) {
									manager.c = queued;
									manager.d = null;
									SnackbarManager.Callback shown = queued.a.get();
									// If the queued record yields no callback, nothing becomes
									// current.
									if (shown != null) {
										shown.b();
									} else {
										manager.c = null;
									}
								}
							}
						}
						// Returns here, so an existing favorite never reaches the insert below.
						return;
					}
				}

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
				// An existing row gets the same success message without a second insert.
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
					// insert returns -1 when the row could not be written, and the new row id
					// otherwise.
					if (database.insert("tbl_favorite", null, values) == -1.0F) {
						message = "Failed";
					} else {
						message = "Successfully added to Favorite List";
					}
				} else {
					message = "Successfully added to Favorite List";
				}

				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(details, "" + message, 0).show();
				// The button text changes after every attempt, including a failed insert.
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
