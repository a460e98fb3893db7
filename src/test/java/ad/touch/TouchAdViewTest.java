/*
 * Drives the touch widget built by TouchAdView.Factory with synthetic touches and a shake-state
 * change. Each event is recorded as a string by one shared listener, so assertions compare the
 * whole sequence. A helper builds a widget for a given animation type, applies the type through
 * the builder's attribute id, and renders it into a host that has a plain content view. The tests
 * expect type 4 to report both taps and slides, and types 3 and 5 to ignore these touches. A shake
 * state reported to VibrationAnimationHandler is expected to vibrate for 200 ms and send a
 * fallback click at the shake point.
 */
package ad.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.z;
import com.vivo.ad.view.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import engine.VafViewBuilder;
import gesture.FallbackCallback;
import shake.ShakeManager;
import shake.VibrationAnimationHandler;
import target.BaseAdTarget;
import view.JsBridge;

/** AS1's touch widget (8006): taps and slides on the widget reach its listener by the animation type's rules; a shake vibrates and falls back to a click. */
@RunWith(RobolectricTestRunner.class)
public class TouchAdViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final VafViewBuilder builder = new VafViewBuilder(context);
    /**
     * Each test gets a fresh instance, so this list holds only that test's events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Progress is cast to int before recording, so a 200 px slide shows up as "slide -1 200".
     */
    private final FallbackCallback listener = new FallbackCallback() {
        public void onSlide(BaseAdTarget view, String adStyle, String clickArea, int direction, double progress, int rawX, int rawY, int x, int y) {
            events.add("slide " + direction + " " + (int) progress);
        }

        public void onTap(BaseAdTarget view, String adStyle, String clickArea, int rawX, int rawY, int x, int y) {
            events.add("tap " + rawX + "," + rawY);
        }

        public void onFallback(BaseAdTarget view, z clickModel, String posId) {
            events.add("fallback " + (int) clickModel.x + "," + (int) clickModel.y);
        }
    };

    /**
     * The animation type has to be set before configure and render, because the view is built as
     * soon as it is rendered.
     */
    private TouchAdView widget(int animType) {
        TouchAdView view = (TouchAdView) new TouchAdView.Factory().create(builder, new JsBridge());
        view.setIntProperty(builder.getAttributes().getInt("animType", true), animType);
        view.configure(1f);
        view.setListener(listener);
        // An anonymous subclass whose initializer gives the host a plain View as its content view
        // before the widget is rendered into it.
        BaseAdTarget host = new BaseAdTarget(builder, new JsBridge()) {{
            contentView = new View(context);
        }};
        view.render(new b(), host);
        return view;
    }

    /**
     * Sends only DOWN and then UP, 50 ms apart, with no MOVE events, so the widget sees just the
     * start and end points.
     */
    private static void touch(View view, float downX, float downY, float upX, float upY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, downX, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    @Test
    public void tapAndSlideReachTheListener() {
        TouchAdView view = widget(4);
        // A 5 px move is expected to count as a tap, reported at the UP point 15,15; the next
        // touch moves 200 px down and is expected to count as a slide with direction -1.
        touch(view.getView(), 10, 10, 15, 15);
        touch(view.getView(), 10, 10, 10, 210);
        assertEquals("[tap 15,15, slide -1 200]", events.toString());
    }

    @Test
    public void slidesNeedASlideTypeAndShakeOnlyTypesIgnoreTouches() {
        // Type 3 is expected to ignore a 200 px slide, and type 5 to ignore a 2 px tap, so the
        // list stays empty.
        touch(widget(3).getView(), 10, 10, 10, 210);
        touch(widget(5).getView(), 10, 10, 12, 12);
        assertTrue(events.isEmpty());
        assertTrue(widget(3).isShakeEnabled());
    }

    @Test
    public void aShakeVibratesAndFallsBackToAClickAtItsPoint() {
        // Grants the vibrate permission, without which the handler's vibration could not be seen
        // by the shadow vibrator.
        Shadows.shadowOf((Application) context).grantPermissions(android.Manifest.permission.VIBRATE);
        TouchAdView view = widget(5);
        ShakeManager manager = new ShakeManager(context);
        // Calls onStateChanged directly with state 1 at point 40,60, so no sensor input is needed
        // to trigger the shake path.
        new VibrationAnimationHandler(context, manager, new j(context), null, view, listener, false).onStateChanged(1, 40, 60);
        assertEquals("[fallback 40,60]", events.toString());
        assertEquals(200, Shadows.shadowOf((android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
