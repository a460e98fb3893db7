/*
 * Turns a touch sequence on an ad view into a drag-release callback. Each down, move and up
 * position is fed to a TouchHelper, and on release the straight-line distance from the down point
 * is measured. A long enough drag, an ad whose info passes k(), and a progress value the tracker's
 * checkAngle accepts together lead to one DragCallback.onDragRelease call. Every path returns
 * true, so the view consumes all events, even when the context, tracker, ad or its info is
 * missing.
 */
package app.ad.ui;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import gesture.DragCallback;
import gesture.TouchHelper;

public class AdTouchListener implements View.OnTouchListener {
    private b ad;
    private Context context;
    private float downX = 0.0f;
    private float downY = 0.0f;
    private DragCallback interactionListener;
    private TouchHelper gestureTracker;

    public AdTouchListener(Context context, b ad, TouchHelper gestureTracker) {
        this.context = context;
        this.ad = ad;
        this.gestureTracker = gestureTracker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Context context = this.context;
        if (context == null) {
            return true;
        }
        TouchHelper gestureTracker = this.gestureTracker;
        if (gestureTracker == null) {
            return true;
        }
        b ad = this.ad;
        if (ad == null) {
            return true;
        }
        d info = ad.b();
        if (info == null) {
            return true;
        }
        // Action 0 is ACTION_DOWN: remember the start point and begin a fresh track.
        if (motionEvent.getAction() == 0) {
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            gestureTracker.startTracking();
            gestureTracker.track(new Pair<>(Float.valueOf(this.downX), Float.valueOf(this.downY)));
            return true;
        } else if (motionEvent.getAction() == 2) {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            gestureTracker.track(new Pair<>(Float.valueOf(rawX), Float.valueOf(rawY)));
            return true;
        } else if (motionEvent.getAction() == 1) {
            float rawX2 = motionEvent.getRawX();
            float rawY2 = motionEvent.getRawY();
            gestureTracker.track(new Pair<>(Float.valueOf(rawX2), Float.valueOf(rawY2)));
            // only a drag of at least 200 px from the touch-down point counts
            if (Math.sqrt(Math.pow(rawX2 - this.downX, 2.0d) + Math.pow(rawY2 - this.downY, 2.0d)) >= 200.0d) {
                if (!info.k()) {
                    return true;
                }
                double dragValue = gestureTracker.getProgress();
                // Direction stays -1 unless info.g() is 1 or 2, then it becomes 1; the raw screen
                // and view-relative release positions are passed along with it.
                int direction = -1;
                if (gestureTracker.checkAngle(dragValue)) {
                    if (info.g() == 1 || info.g() == 2) {
                        direction = 1;
                    }
                    this.interactionListener.onDragRelease(direction, dragValue, view, (int) motionEvent.getRawX(), (int) motionEvent.getRawY(), (int) motionEvent.getX(), (int) motionEvent.getY());
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public void setInteractionListener(DragCallback listener) {
        this.interactionListener = listener;
    }
}
