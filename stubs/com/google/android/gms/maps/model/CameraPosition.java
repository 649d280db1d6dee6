package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps CameraPosition: where the map looks and how close. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder e(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Accepts a null target, where Google Maps throws on one.
         */
        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
