/*
 * In the constructor, checks whether the GPS provider is enabled and, if it is, reads that
 * provider's last known location once. Nothing updates the location after that.
 */
package com.welmero.infotech.mobilenumbertracker.NearBy;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known GPS location, read once from LocationManager. */
public final class GPSTrackerService {
    public boolean isGpsEnabled, canGetLocation;
    public Location location;
    public double latitude, longitude;

    public GPSTrackerService(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGpsEnabled) {
            canGetLocation = true;
            try {
                // This can return null when there is no cached fix, so location may be null even
                // while canGetLocation is true.
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                // Thrown when location permission is missing; canGetLocation is set back to false
                // and location stays null.
                canGetLocation = false;
            }
        }
    }
}
