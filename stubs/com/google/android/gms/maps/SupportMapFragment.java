// Stand-in for Google Maps' SupportMapFragment (the registry serves only the AndroidX-based play-services-maps 17.0.0, which cannot take the support-library fragment).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

// A plain light view: a tap reaches the map-click listener as the LatLng under it, around the camera target
public class SupportMapFragment extends Fragment {

    private final GoogleMap MyMap = new GoogleMap();
    private final List<OnMapReadyCallback> MyCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyMap.MyView = new MapView(inflater.getContext());
        return MyMap.MyView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : MyCallbacks)
            getMapAsync(callback);
        MyCallbacks.clear();
    }

    // Like the real map, the callback runs later on the main thread, never inside the call
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (getView() == null)
            MyCallbacks.add(callback);
        else
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapReady(MyMap);
                }
            });
    }

    private class MapView extends View {
        private final Paint MyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
            setBackgroundColor(0xFFE8EFE0);
            MyPaint.setTextAlign(Paint.Align.CENTER);
            MyPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            MyPaint.setColor(Color.GRAY);
            canvas.drawText("نقشه", getWidth() / 2f, getHeight() / 2f, MyPaint);
            double dpp = MyMap.DegreesPerPixel();
            for (Marker marker : MyMap.MyMarkers) {
                // Markers sit at a straight-line offset of degrees per pixel from the camera
                // target in this stub, with no Mercator projection as the real Google map uses.
                int x = (int) (getWidth() / 2f + (marker.getPosition().longitude - MyMap.MyCamera.target.longitude) / dpp);
                int y = (int) (getHeight() / 2f - (marker.getPosition().latitude - MyMap.MyCamera.target.latitude) / dpp);
                Drawable icon = null;
                try {
                    icon = getContext().getDrawable(marker.getIcon().getResourceId());
                } catch (Exception ex) {
                }
                int size = (int) (32 * getResources().getDisplayMetrics().density);
                MyPaint.setColor(Color.RED);
                if (icon != null) {
                    icon.setBounds(x - size / 2, y - size, x + size / 2, y);
                    icon.draw(canvas);
                } else
                    canvas.drawCircle(x, y - size / 2f, size / 4f, MyPaint);
                if (marker.isInfoWindowShown() && marker.getTitle() != null)
                    canvas.drawText(marker.getTitle(), x, y - size - MyPaint.descent(), MyPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every finger lift counts as a click here, even at the end of a drag, and the view
            // never pans or zooms; the real map takes a drag as a camera move and fires no click
            // for it.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && MyMap.MyClickListener != null) {
                double dpp = MyMap.DegreesPerPixel();
                LatLng target = MyMap.MyCamera.target;
                MyMap.MyClickListener.onMapClick(new LatLng(target.latitude - (event.getY() - getHeight() / 2f) * dpp, target.longitude + (event.getX() - getWidth() / 2f) * dpp));
            }
            return true;
        }
    }
}
