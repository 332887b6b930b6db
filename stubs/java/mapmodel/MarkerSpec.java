// Stand-in for Google Maps' MarkerOptions/Marker: a position and a title.
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public class MarkerSpec {
    public LatLng position;
    public String title;
    /** Drawable resource of the marker icon; 0 for the default pin. */
    public int icon;

    public MarkerSpec setPosition(LatLng position) {
        this.position = position;
        return this;
    }
}
