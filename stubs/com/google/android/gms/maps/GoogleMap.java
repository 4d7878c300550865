// Stand-in for Google Maps' GoogleMap (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

// The map's state: camera, markers and click listener; SupportMapFragment draws it and turns taps into LatLngs
public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    CameraPosition MyCamera = new CameraPosition(new LatLng(35.6892, 51.3890), 12, 0, 0);
    final List<Marker> MyMarkers = new ArrayList<>();
    OnMapClickListener MyClickListener;
    View MyView;
    private final UiSettings MyUiSettings = new UiSettings();

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Calls back at once; Google Maps waits until the map has rendered.
        callback.onMapLoaded();
    }

    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return MyUiSettings;
    }

    /**
     * Ignored here; Google Maps needs location permission for this.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        MyClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] marker = new Marker[1];
        marker[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                MyMarkers.remove(marker[0]);
                Redraw();
            }
        });
        MyMarkers.add(marker[0]);
        Redraw();
        return marker[0];
    }

    public void animateCamera(CameraUpdate update) {
        MyCamera = update.MyPosition;
        Redraw();
    }

    // Degrees per pixel at the camera's zoom (256 dp per 360 degrees at zoom 0)
    double DegreesPerPixel() {
        float density = MyView == null ? 1 : MyView.getResources().getDisplayMetrics().density;
        return 360 / (256 * density * Math.pow(2, MyCamera.zoom));
    }

    private void Redraw() {
        if (MyView != null)
            MyView.invalidate();
    }
}
