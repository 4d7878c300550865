// Stand-in for Google Maps' CameraPosition (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * A null target or a tilt outside 0 to 90 is kept here, while the real constructor throws for
     * either.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private LatLng MyTarget;
        private float MyZoom, MyTilt, MyBearing;

        public Builder target(LatLng target) {
            MyTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            MyZoom = zoom;
            return this;
        }

        public Builder bearing(float bearing) {
            MyBearing = bearing;
            return this;
        }

        public Builder tilt(float tilt) {
            MyTilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(MyTarget, MyZoom, MyTilt, MyBearing);
        }
    }
}
