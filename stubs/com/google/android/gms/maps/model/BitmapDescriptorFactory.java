// Stand-in for Google Maps' BitmapDescriptorFactory (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // No Maps initialization is needed, unlike Google Maps.
        return new BitmapDescriptor(resourceId);
    }
}
