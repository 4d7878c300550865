/*
 * Turns a view's touches into left and right swipe callbacks. onTouch passes every event to one
 * GestureDetector, whose listener judges each finished fling and then calls onSwipeRight or
 * onSwipeLeft; both are empty here, for subclasses to override.
 */
package android.parsic.parsilab.Tools;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Touch listener that reports horizontal flings as swipes
public class SwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;
    private final GestureDetector MyDetector;

    public SwipeTouchListener(Context ctx) {
        MyDetector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector tracking the gesture, because onTouch
                // returns its result; without it no fling is reported.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null)
                    return false;
                float dx = e2.getX() - e1.getX();
                // A fling counts only if it is mostly horizontal, longer than 100 px and faster
                // than 100 px/s. For example, dx 150, dy 40 and vx 300 is a right swipe, while dx
                // 90 is ignored.
                if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY()) || Math.abs(dx) <= SWIPE_DISTANCE || Math.abs(velocityX) <= SWIPE_VELOCITY)
                    return false;
                if (dx > 0)
                    onSwipeRight();
                else
                    onSwipeLeft();
                return true;
            }
        });
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return MyDetector.onTouchEvent(event);
    }
}
