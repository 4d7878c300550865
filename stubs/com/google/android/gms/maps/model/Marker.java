// Stand-in for Google Maps' Marker (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions MyOptions;
    private final Runnable MyRemover;
    private boolean MyInfoWindowShown;

    // The map passes what removes the marker from it
    public Marker(MarkerOptions options, Runnable remover) {
        MyOptions = options;
        MyRemover = remover;
    }

    public void remove() {
        MyRemover.run();
    }

    public void showInfoWindow() {
        // Never cleared, unlike Google Maps' single open info window.
        MyInfoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return MyInfoWindowShown;
    }

    public LatLng getPosition() {
        return MyOptions.MyPosition;
    }

    public String getTitle() {
        return MyOptions.MyTitle;
    }

    public BitmapDescriptor getIcon() {
        return MyOptions.MyIcon;
    }
}
