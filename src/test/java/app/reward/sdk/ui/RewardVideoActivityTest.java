/*
 * Runs two screens under Robolectric. The reward screen is built from an intent whose data extra
 * becomes its text, and it must finish on its own after about 2 s of main-looper time once shown.
 * The check-in test seeds the shared navigation LiveData with a PromoConfig and opens the page
 * through its launch helper. It points the API base at a local MockWebServer, so a tap on the
 * normal check-in button sends a real request, and the answer hides the page's panel.
 */
package app.reward.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.app.reward.model.PromoConfig;
import com.telrevo.app.checkin.CheckinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.time.Duration;

import app.feed.UserManager;
import app.reward.sdk.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.robolectric.Shadows.shadowOf;

/** RW2: the check-in page builds its buttons; the screen shown under the doubling video shows its text, spins 2 s, then closes. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void showsTextThenClosesAfterTheSpin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("data", "+100");
        ActivityController<RewardVideoActivity> controller =
                Robolectric.buildActivity(RewardVideoActivity.class, intent).create();
        // After create alone, the text is already set from the extra and the activity is not
        // finishing.
        RewardVideoActivity activity = controller.get();
        assertEquals("+100", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.isFinishing());

        controller.start().resume().visible();

        // 2100 ms covers the 2 s spin with a small margin before checking that the activity
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkinPageShowsTheNormalCheckinAsTextUnderTheRedPacket() throws Exception {
        PromoConfig config = new PromoConfig();
        config.setCheckinIsOpen(true);
        config.setIscheckin(true);
        config.setDisplayRPBtn(true);
        config.setCheckinRemain(1);
        // The navigation data belongs to the UserManager singleton and outlives this test, so it
        // is set back to null at the end.
        MutableLiveData<PromoConfig> setting = (MutableLiveData<PromoConfig>) UserManager.getInstance().getNavigationData();
        setting.setValue(config);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts an intent from the host. Robolectric records that intent, and the
        // page is then built from it.
        CheckinActivity.launch(host, 1);
        // not made visible: the buttons pulse forever, which an idle main looper would never get past
        ActivityController<CheckinActivity> page = Robolectric.buildActivity(CheckinActivity.class,
                shadowOf(host).getNextStartedActivity()).create().start().resume();

        Button normal = page.get().findViewById(com.telrevo.app.R.id.btn_normal);
        assertEquals(View.VISIBLE, normal.getVisibility());
        assertEquals("普通签到", normal.getText().toString());

        // A check-in answer without the doubling data still shows the reward, under which the page hides.
        MockWebServer server = new MockWebServer();
        // The answer has status 0 and a coin in its model, but none of the doubling data.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"coin\":10}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The request goes to the local server through this property. The finally block clears it
        // and shuts the server down even when the wait fails.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        View panel = page.get().findViewById(com.telrevo.app.R.id.ll_parent);
        page.get().findViewById(com.telrevo.app.R.id.btn_red_packet).clearAnimation(); // its endless pulse would keep idle() busy
        try {
            normal.performClick();
            // Polls at most 250 rounds of a 20 ms sleep and a looper idle, about 5 s, until the
            // panel is no longer visible.
            for (int i = 0; i < 250 && panel.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.clearProperty("app.api.base");
            server.shutdown();
        }
        assertEquals("/v2/Home/Checkin", server.takeRequest().getPath());
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // Tearing the page down and clearing the LiveData keep this state out of other tests.
        page.pause().stop().destroy();
        setting.setValue(null);
    }
}
