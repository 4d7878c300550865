// Stand-in for Google Maps' MarkerOptions (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    String MyTitle;
    LatLng MyPosition;
    BitmapDescriptor MyIcon;

    public MarkerOptions title(String title) {
        MyTitle = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        // Null passes, unlike Google Maps.
        MyPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        MyIcon = icon;
        return this;
    }
}
