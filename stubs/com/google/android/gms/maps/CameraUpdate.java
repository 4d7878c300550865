// Stand-in for Google Maps' CameraUpdate (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition MyPosition;

    CameraUpdate(CameraPosition position) {
        MyPosition = position;
    }
}
