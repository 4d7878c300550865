// Stand-in for Google Maps' LatLng (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Not clamped or wrapped, unlike Google Maps.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
