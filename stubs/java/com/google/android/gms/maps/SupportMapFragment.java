// Stand-in for Google Maps' SupportMapFragment: an empty fragment whose getMapAsync hands over a
// maps.MapController (markers, map type and camera kept in memory; nothing is drawn).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import maps.MapController;
import maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    private final MapController map = new MapController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(MapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public MapController getMap() {
        return map;
    }
}
