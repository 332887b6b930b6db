// Stand-in for Google Maps' OnMapReadyCallback.
package maps;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
