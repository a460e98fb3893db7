/*
 * Drives SlidingLayout inside a full-size FrameLayout panel with synthetic touches. slowSwipe
 * moves in 30 px steps 400 ms apart, so the release speed stays low. It then runs 20 frames of 50
 * ms, each calling computeScroll, to let the settle finish. The panel's scroll shows where the
 * slide ended, and finished counts listener calls.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** AU10: a slow swipe past half the width slides the panel out and reports it; a short one slides it back. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {
    /**
     * An array so the listener lambda can increment it.
     */
    private final int[] finished = {0};
    private FrameLayout panel;
    private SlidingLayout sliding;

    private void open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new FrameLayout(activity);
        sliding = new SlidingLayout(activity);
        panel.addView(sliding, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(panel);
        // Idling runs the pending layout, so sliding has a width before any swipe.
        shadowOf(Looper.getMainLooper()).idle();
        sliding.setOnSlidingListener(() -> finished[0]++);
    }

    private void touch(int action, int x) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the current uptime for both down and event time, at the given x and a
        // fixed y of 100.
        sliding.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
    }

    private void slowSwipe(int toX) {
        touch(MotionEvent.ACTION_DOWN, 10);
        // For 310 the moves land at 40, 70, and so on up to 310, ten in all. Each is 30 px after
        // 400 ms, about 75 px per second.
        for (int x = 40; x <= toX; x += 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            touch(MotionEvent.ACTION_MOVE, x);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        touch(MotionEvent.ACTION_UP, toX);
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sliding.computeScroll();
        }
    }

    @Test
    public void swipePastHalfSlidesOutAndReportsOnce() {
        open();
        slowSwipe(310);
        // Slid out means the panel's scrollX ends at 1 - width.
        assertEquals(1 - sliding.getWidth(), panel.getScrollX());
        assertEquals(1, finished[0]);
    }

    @Test
    public void shortSwipeSlidesBack() {
        open();
        // 130 counts as short here, so the layout settles back to 0 without calling the listener.
        slowSwipe(130);
        assertEquals(0, panel.getScrollX());
        assertEquals(0, finished[0]);
    }
}
