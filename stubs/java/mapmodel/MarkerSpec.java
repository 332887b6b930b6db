// Stand-in for Google Maps' MarkerOptions/Marker: a position and a title.
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public class MarkerSpec {
    public LatLng position;
    public String title;

    public MarkerSpec setPosition(LatLng position) {
        this.position = position;
        return this;
    }
}
