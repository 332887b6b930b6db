/*
 * Builds a navigation URI from the activity's stored latitude and longitude text and tries, in
 * order, the dedicated maps package, then any app that can view the URI, and finally shows a toast
 * asking for a maps app.
 */
package app.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welmero.infotech.mobilenumbertracker.Save_Phone_Location.CheeckSavedLocation;

import java.util.Locale;

public final class OpenMapsClickListener implements View.OnClickListener {

  public final CheeckSavedLocation activity;

  public OpenMapsClickListener(
    CheeckSavedLocation activity
  ) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CheeckSavedLocation activity = this.activity;

    // Google Maps: URL that starts navigation to the saved location
    String uri = String.format(
      Locale.ENGLISH,
      "http://maps.google.com/maps?daddr=%f,%f (%s)",
      Double.parseDouble(activity.latitude),
      Double.parseDouble(activity.longitude),
      "Where the party is at"
    );

    // If the stored text is not a number, parseDouble has already thrown NumberFormatException and
    // no intent is built; Locale.ENGLISH keeps a period as the decimal mark, so 12.5 is written as
    // 12.500000.
    Intent mapIntent = new Intent(
      Intent.ACTION_VIEW,
      Uri.parse(uri)
    );

    // Try to open in Google maps
    mapIntent.setPackage("com.google.android.apps.maps");
    // Returning on success means the generic fallback runs only when the maps package cannot
    // handle the intent.
    try {
      activity.startActivity(mapIntent);
      return;
    } catch (ActivityNotFoundException exp) {
      // Google Maps is not installed
    }

    // If no Google Maps then open with anything
    try {
      // This intent names no package, so the system may pick any app that handles the view action.
      activity.startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
      );
    } catch (android.content.ActivityNotFoundException exp) {
      Toast.makeText(
        activity,
        "Please install a maps application",
        Toast.LENGTH_LONG
      ).show();
    }
  }
}
