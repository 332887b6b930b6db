/*
 * kind selects the action. With 0, it deletes the SaveLocation row whose Id equals the activity's
 * id, shows a toast and reopens the saved-location list. With any other value, it goes back from a
 * PinSearchActivity. The held activity must match the type for its kind, or the cast throws
 * ClassCastException.
 */
package app.location;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.CheeckSavedLocation;
import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.SavedLocation;
import com.welmero.infotech.mobilenumbertracker.codes.PinSearchActivity;

public final class DeleteOrBackClickListener implements View.OnClickListener {

  public final int kind;

  public final AppCompatActivity activity;

  public DeleteOrBackClickListener(
    AppCompatActivity activity,
    int kind
  ) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (kind == 0) {
      CheeckSavedLocation activity = (CheeckSavedLocation) this.activity;
      activity.dbHelper.getWritableDatabase().execSQL("DELETE FROM SaveLocation WHERE Id='" + Integer.valueOf(activity.id) + "'");
      Toast.makeText(activity, "Deleted successfully.", Toast.LENGTH_SHORT).show();
      Intent i = new Intent(activity, SavedLocation.class);
      // With CLEAR_TOP, an existing list screen in the task is brought forward and the screens
      // above it are finished, so no second copy is stacked.
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(i);
    } else {
      PinSearchActivity activity = (PinSearchActivity) this.activity;
      activity.onBackPressed();
    }
  }
}
