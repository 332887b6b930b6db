// Stand-in for Google Maps' GoogleMap: keeps markers, map type and camera target in memory;
// nothing is drawn.
package maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapmodel.MarkerSpec;

public class MapController {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<MarkerSpec> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng cameraTarget;
    private float zoom;
    public boolean myLocationEnabled;

    public MarkerSpec addMarker(MarkerSpec marker) {
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
    }

    public void animateCamera(CameraUpdate update) {
        // Moves at once, without GoogleMap's animation.
        moveCamera(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check; GoogleMap throws SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public List<MarkerSpec> getMarkers() {
        return markers;
    }

    public int getMapType() {
        return mapType;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }
}
