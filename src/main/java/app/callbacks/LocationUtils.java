/*
 * Reports whether device location is on by reading the secure location_mode setting.
 */
package app.callbacks;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public final class LocationUtils {
	public static boolean isLocationEnabled(AppCompatActivity context) {
		try {
			// Any nonzero mode counts as on; zero, or a missing setting via the catch, counts as
			// off.
			return Settings.Secure.getInt(context.getContentResolver(), "location_mode") != 0;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
}
