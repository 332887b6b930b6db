/*
 * Opens the saved-location list by handing an intent for the SavedLocation screen, with no extras
 * or flags, to the activity's adHelper.launch.
 */
package app.location;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.Save_Location_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.SavedLocation;

public final class OpenSavedListClickListener implements View.OnClickListener {

  public final Save_Location_Option_Activity activity;

  public OpenSavedListClickListener(
    Save_Location_Option_Activity activity
  ) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Save_Location_Option_Activity activity = this.activity;
    activity.adHelper.launch(
      new Intent(
        activity,
        SavedLocation.class
      )
    );
  }
}
