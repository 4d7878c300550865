// Stand-in for Google Maps' BitmapDescriptor (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int ResourceId;

    BitmapDescriptor(int resourceId) {
        ResourceId = resourceId;
    }

    // The drawable resource of the marker's icon
    public int getResourceId() {
        return ResourceId;
    }
}
