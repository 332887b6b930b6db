/*
 * Click handler that makes the held activity run its back action, as if the system back button had
 * been pressed.
 */
package app.location;

import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.Save_Location_Option_Activity;

public final class BackClickListener implements View.OnClickListener {

  public final Save_Location_Option_Activity activity;

  public BackClickListener(
    Save_Location_Option_Activity activity
  ) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
