/*
 * Tests a template progress element and ClickHelper, which reacts to touches on a holder view.
 * setUp builds a ProgressView laid out 200 by 40 with data action open, exposes it and the holder
 * through a VirtualViewHost, and hands both to a ClickHelper whose callback records clicks and
 * long presses. Touches go to the holder, with main-looper time advanced between them to stay
 * under or reach the long-press delay. Drawing uses a Canvas that records the last rectangle and
 * paint color.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import action.ActionListener;
import app.progressview.ProgressView;
import engine.VafViewBuilder;
import view.JsBridge;
import virtualview.AdTarget;
import virtualview.VirtualViewHost;

/** UT10: a template's progress element draws its share, and its holder turns touches into taps and long presses. */
@RunWith(RobolectricTestRunner.class)
public class ClickHelperTest {
    private final List<String> clicks = new ArrayList<>();
    private FrameLayout holder;
    private ProgressView progress;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        holder = new FrameLayout(activity);
        activity.setContentView(holder);
        progress = (ProgressView) new ProgressView.Factory().create(new VafViewBuilder(activity), new JsBridge());
        progress.layout(0, 0, 200, 40);
        // The applied data comes back as the click parameter, written as the JSON object with
        // action open.
        progress.applyData(new JSONObject().put("action", "open"));
        VirtualViewHost host = new VirtualViewHost() {
            public View getHolderView() {
                return holder;
            }

            public AdTarget getVirtualView() {
                return progress;
            }
        };
        // The helper instance is not stored anywhere here, yet touches dispatched to the holder
        // still reach its callback.
        new ClickHelper(host, new ClickCallback() {
            public boolean handleClick(String param, VirtualViewHost h, ActionListener l, int x, int y, int sx, int sy) {
                // List.add returns true, so each handler reports the event as consumed.
                return clicks.add("click " + x + "," + y + " " + param);
            }

            public boolean handleLongClick(String param, VirtualViewHost h, ActionListener l, int x, int y, int sx, int sy) {
                return clicks.add("long " + x + "," + y);
            }
        });
    }

    private boolean touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        return holder.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void waitMs(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tapClicksAtTheDownPointAndLongPressReplacesTheClick() {
        // Down inside the element is consumed; the click reports the down point 10,12 rather than
        // the up point 30,30, and 100 ms stays short of the long-press delay.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 10, 12));
        waitMs(100);
        touch(MotionEvent.ACTION_UP, 30, 30);
        assertEquals("[click 10,12 {\"action\":\"open\"}]", clicks.toString());

        clicks.clear();
        touch(MotionEvent.ACTION_DOWN, 20, 5);
        // Waiting the full LONG_PRESS_DELAY_MS fires the long press, and the up that follows adds
        // no click.
        waitMs(ClickHelper.LONG_PRESS_DELAY_MS);
        touch(MotionEvent.ACTION_UP, 20, 5);
        assertEquals("[long 20,5]", clicks.toString());
    }

    @Test
    public void pressOutsideTheElementOrReleasedEarlyGivesNoLongPress() {
        // x 250 lies past the 200-wide element, so this down is not consumed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 250, 10));
        touch(MotionEvent.ACTION_DOWN, 20, 5);
        // A cancel before the delay drops the pending long press, and neither touch gives a click.
        touch(MotionEvent.ACTION_CANCEL, 20, 5);
        waitMs(ClickHelper.LONG_PRESS_DELAY_MS);
        assertEquals("[]", clicks.toString());
    }

    @Test
    public void progressFillsItsShareOfTheWidthInItsColor() {
        // The numeric key is passed as it stands, with red as the color.
        progress.applyInt(94842723, Color.RED);
        final float[] rect = new float[4];
        final int[] color = {0};
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                rect[0] = l; rect[1] = t; rect[2] = r; rect[3] = b;
                color[0] = paint.getColor();
            }
        };
        progress.draw(canvas);
        // With no progress set, the fill ends at 0.
        assertEquals(0f, rect[2], 0f);
        // setProgress(1, 4) gives a quarter of the 200 width, a right edge of 50, over the full 40
        // height.
        progress.setProgress(1, 4);
        progress.draw(canvas);
        assertEquals(50f, rect[2], 0f);
        assertEquals(40f, rect[3], 0f);
        assertEquals(Color.RED, color[0]);
    }
}
