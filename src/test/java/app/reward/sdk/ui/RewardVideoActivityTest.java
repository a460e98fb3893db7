package app.reward.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.reward.sdk.R;

import static org.robolectric.Shadows.shadowOf;

/** RW2: the screen shown under the doubling video shows its text, spins 2 s, then closes. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void showsTextThenClosesAfterTheSpin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("data", "+100");
        ActivityController<RewardVideoActivity> controller =
                Robolectric.buildActivity(RewardVideoActivity.class, intent).create();
        RewardVideoActivity activity = controller.get();
        assertEquals("+100", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.isFinishing());

        controller.start().resume().visible();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
    }
}
