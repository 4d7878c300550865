// Stand-in for Google Maps' UiSettings (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps;

// The stand-in map has no zoom buttons
public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
