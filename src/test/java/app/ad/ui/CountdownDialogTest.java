/*
 * Tests CountdownDialog's 3-second countdown by advancing the main looper clock instead of waiting
 * in real time. The sure button's label shows the seconds left, the timeout callback fires at 3 s
 * and closes the dialog, and a click before then stops the count so no timeout follows.
 */
package app.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vivo.mobilead.unified.base.view.p;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** AU12: the confirm dialog counts down 3 s, then times out; a choice stops the count. */
@RunWith(RobolectricTestRunner.class)
public class CountdownDialogTest {
    /**
     * Callbacks in arrival order, filled by the listener set in open() and read by both tests.
     */
    private final List<String> heard = new ArrayList<>();

    private CountdownDialog open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownDialog dialog = new CountdownDialog(activity);
        dialog.setActionListener(new CountdownDialog.ActionListener() {
            public void cancel() { heard.add("cancel"); }
            public void onSure() { heard.add("sure"); }
            public void onTimeout() { heard.add("timeout"); }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Advances the main looper clock by the given time and runs every task that comes due, which
     * drives the countdown.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void unansweredDialogTimesOutAfterThreeSeconds() {
        p view = CountdownDialog.getContentView(open());
        pass(1000);
        // One second in, the label shows two seconds left.
        assertEquals("确定(2s)", view.sure.getText().toString());
        pass(1000);
        // At two seconds nothing has fired yet; the timeout must wait for the full three seconds.
        assertEquals("[]", heard.toString());
        pass(1000);
        assertEquals("[timeout]", heard.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void choosingStopsTheCountdown() {
        p view = CountdownDialog.getContentView(open());
        view.sure.performClick();
        // Five seconds is well past the limit, so a timeout would appear here if the click had not
        // stopped the count.
        pass(5000);
        assertEquals("[sure]", heard.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
