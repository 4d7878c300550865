/*
 * An image view that keeps one matrix and a zoom factor, where 1 means the whole image fitted.
 * Pinch and double-tap go through Zoom and one-finger drags pan. Every change passes through Fix,
 * which pulls the image back over the view and tells the move listener. A new drawable or view
 * size refits through Fit.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

// ImageView with pinch zoom, double-tap zoom and panning; a touch listener set by the app still gets every event
public class TouchImageView extends ImageView {

    /**
     * Called from Fix, so after every matrix change, including a refit.
     */
    public interface OnTouchImageViewListener {
        void onMove();
    }

    private final Matrix MyMatrix = new Matrix();
    /**
     * Last finger position of a drag; NaN means no drag is in progress.
     */
    private final PointF MyLast = new PointF(Float.NaN, Float.NaN);
    /**
     * MyZoom is relative to the fitted scale and stays between 1 and MyMaxZoom.
     */
    private float MyZoom = 1f, MyMaxZoom = 3f;
    private OnTouchImageViewListener MyMoveListener;
    private OnTouchListener MyUserTouchListener;
    private ScaleGestureDetector MyScaleDetector;
    private GestureDetector MyGestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    private void Init(Context context) {
        setScaleType(ScaleType.MATRIX);
        MyScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        MyGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: a zoomed image refits, otherwise it zooms to 2 at the tap.
                // With MyMaxZoom 1.5 it reaches 1.5 instead.
                if (isZoomed())
                    Fit();
                else
                    Zoom(Math.min(2f, MyMaxZoom), e.getX(), e.getY());
                return true;
            }
        });
        // The overridden setOnTouchListener only stores the app's listener, so the internal one
        // must be installed on super.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MyScaleDetector.onTouchEvent(event);
                MyGestureDetector.onTouchEvent(event);
                // A one-finger move pans only when zoomed and no pinch is running.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !MyScaleDetector.isInProgress()) {
                    if (!Float.isNaN(MyLast.x) && isZoomed()) {
                        MyMatrix.postTranslate(event.getX() - MyLast.x, event.getY() - MyLast.y);
                        Fix();
                    }
                    // Updated even when not zoomed, so the next move measures from here.
                    MyLast.set(event.getX(), event.getY());
                } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    MyLast.set(event.getX(), event.getY());
                } else {
                    // Any other action, such as a lift or a second finger, ends the drag so the
                    // next move does not jump.
                    MyLast.set(Float.NaN, Float.NaN);
                }
                if (MyUserTouchListener != null)
                    MyUserTouchListener.onTouch(v, event);
                // Consumes every event so the detectors see whole gestures; the app listener's
                // return value is ignored.
                return true;
            }
        });
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        MyUserTouchListener = listener;
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        MyMoveListener = listener;
    }

    public void setMaxZoom(float maxZoom) {
        MyMaxZoom = maxZoom;
    }

    public float getCurrentZoom() {
        return MyZoom;
    }

    public boolean isZoomed() {
        return MyZoom > 1f;
    }

    // The visible part of the image, as fractions (0..1) of its width and height
    public RectF getZoomedRect() {
        // Maps the view rectangle back through the inverse matrix into drawable pixels, then
        // divides by the intrinsic size. Example: 1000x500 image fitted in a 500x500 view gives
        // (0,-0.5,1,1.5), clipped to (0,0,1,1). Without a usable drawable the result stays in
        // pixels.
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        Matrix inverse = new Matrix();
        MyMatrix.invert(inverse);
        inverse.mapRect(r);
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            r.set(r.left / d.getIntrinsicWidth(), r.top / d.getIntrinsicHeight(), r.right / d.getIntrinsicWidth(), r.bottom / d.getIntrinsicHeight());
            r.intersect(0, 0, 1, 1);
        }
        return r;
    }

    // The point of the image at the view's centre, as fractions of its width and height
    public PointF getScrollPosition() {
        RectF r = getZoomedRect();
        return new PointF(r.centerX(), r.centerY());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image always resets to zoom 1.
        Fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        Fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits, so any zoom or pan is lost.
        Fit();
    }

    // Zoom 1: the whole image centred in the view
    private void Fit() {
        Drawable d = getDrawable();
        // Before layout the size is 0 and nothing happens; onSizeChanged fits later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
            return;
        // Scales evenly and centres: 1000x500 in 500x500 gives scale 0.5 and a 125 px top offset.
        MyMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        MyZoom = 1f;
        Fix();
    }

    private void Zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null)
            return;
        // Clamped product: zoom 2.5 with factor 1.5 gives 3.75, cut to 3 with max 3; the matrix
        // then scales by 3/2.5 = 1.2 about the focus.
        float zoom = Math.max(1f, Math.min(MyMaxZoom, MyZoom * factor));
        MyMatrix.postScale(zoom / MyZoom, zoom / MyZoom, focusX, focusY);
        MyZoom = zoom;
        Fix();
    }

    // Keeps the image over the view: centred where it is smaller, edge to edge where it is larger
    private void Fix() {
        Drawable d = getDrawable();
        if (d == null)
            return;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The image's current bounds in view coordinates.
        MyMatrix.mapRect(r);
        MyMatrix.postTranslate(Shift(r.left, r.right, getWidth()), Shift(r.top, r.bottom, getHeight()));
        setImageMatrix(MyMatrix);
        if (MyMoveListener != null)
            MyMoveListener.onMove();
    }

    /**
     * Example with size 500: an image spanning 50..350 gets +50 and is centred at 100..400; one
     * spanning 100..1100 gets -100; one spanning -700..300 gets +200, ending at 500.
     */
    private static float Shift(float start, float end, int size) {
        if (end - start <= size)
            return (size - (end - start)) / 2 - start;
        return start > 0 ? -start : (end < size ? size - end : 0);
    }
}
