/*
 * Opens the notification guide and checks that its large icon view has a drawable. It then
 * advances the main looper clock to show the guide is still open at 4.9 seconds and has finished
 * by 5.1 seconds, bracketing a 5-second close delay.
 */
package plib.core.common_main.ui.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.talrolor.promotion.R;

/**
 * SH14 (second half): the notification guide shows the app icon at the bottom and closes itself
 * after 5 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationGuideActivityTest {

    @Test
    public void showsAppIconAndClosesAfterFiveSeconds() {
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
        assertNotNull(((ImageView) guide.findViewById(R.id.notification_large_icon)).getDrawable());
        // idleFor moves Robolectric's clock forward and runs tasks due by then; 4900 ms plus the
        // later 200 ms puts the second check at 5100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(guide.isFinishing());
    }
}
