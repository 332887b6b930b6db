/*
 * kind selects the action. With 0, it hands an intent for the AddParkingMap screen to the
 * Save_Location_Option_Activity's adHelper.launch. With any other value, it goes back from a
 * PlaceActivity. The held activity must match the type for its kind, or the cast throws
 * ClassCastException.
 */
package app.location;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.AddParkingMap;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.Save_Location_Option_Activity;
import com.welmero.infotech.mobilenumbertracker.codes.PlaceActivity;

public final class NavigateClickListener implements View.OnClickListener {

  public final int kind;

  public final AppCompatActivity activity;

  public NavigateClickListener(
    AppCompatActivity activity,
    int kind
  ) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (kind == 0) {
      Save_Location_Option_Activity activity = (Save_Location_Option_Activity) this.activity;
      activity.adHelper.launch(
        new Intent(
          activity,
          AddParkingMap.class
        )
      );
    } else {
      PlaceActivity activity = (PlaceActivity) this.activity;
      activity.onBackPressed();
    }
  }
}
