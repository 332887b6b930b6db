// Stand-in for Google Maps' CameraUpdateFactory.
package maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdates {
    private CameraUpdates() {}

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
