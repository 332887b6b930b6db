// Stand-in for the Places SDK's Place: the address and coordinates of a picked place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {
    private final String address;
    private final double latitude;
    private final double longitude;

    private Place(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String address;
        /**
         * Defaults to 0,0, so getLatLng() never returns null here, unlike the SDK, which gives
         * null when coordinates were not set.
         */
        private LatLng latLng = new LatLng(0, 0);

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Place build() {
            return new Place(address, latLng.latitude, latLng.longitude);
        }
    }
}
