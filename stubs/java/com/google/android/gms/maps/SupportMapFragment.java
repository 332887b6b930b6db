// Stand-in for Google Maps' SupportMapFragment: an empty fragment whose getMapAsync hands over a
// maps.MapController (markers, map type and camera kept in memory; nothing is drawn).
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

import maps.MapController;
import maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    private final MapController map = new MapController();

    public void getMapAsync(MapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public MapController getMap() {
        return map;
    }
}
