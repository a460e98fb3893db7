/*
 * Hosts the Mine tab fragment in a Robolectric activity against a local MockWebServer that logs
 * every path. The server answers /v1/OtherTabs with three usercenter tasks and everything else
 * with status 0. setUp points the API properties at the server and gives AdSdkManager an ad config
 * of turn 1; tearDown clears the config and the properties. The test waits for the tabs answer,
 * checks the saved ad gaps and that only two of the three tasks became rows. It then clicks the
 * first row and waits for the report request and the started page.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.sdk.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import app.module.MineModule;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** RW7: the "Mine" tab keeps MineModule's ad gaps and shows at most two server task entries; a click opens the page and is reported. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher adds paths on the server's thread while waitFor reads them on the test
     * thread, so a copy-on-write list is used.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // The template takes the same n three times: 1 gives id 1, title 任务1 and a URL
                // ending in /t1. Every task uses action 6.
                String task = "{\"id\":%d,\"action\":6,\"title\":\"任务%d\",\"desc\":\"d\",\"actionSetting\":{\"url\":\"https://site.example/t%d\"}}";
                String tabs = "{\"status\":0,\"model\":{\"tabs\":{\"usercenter\":[" + String.format(task, 1, 1, 1) + ","
                        + String.format(task, 2, 2, 2) + "," + String.format(task, 3, 3, 3) + "]}}}";
                // Only the tabs path gets the task list; any other path, such as the click report,
                // gets a bare status 0.
                return new MockResponse().setBody(request.getPath().startsWith("/v1/OtherTabs") ? tabs : "{\"status\":0}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
        // Set before the fragment is created, so the fragment sees this config when it starts.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"turn\":1}", AdConfig3.AdConfigModel.class));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the turn 1 config does not carry over to other tests through the shared
        // instance.
        AdSdkManager.getInstance().setAdConfig(null);
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /** Waits for the request, then runs the main looper until its answer has done what the test looks at (5 s at most each). */
    private void waitFor(String prefix, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The first loop waits up to 250 rounds of 20 ms for the request to appear, without
        // pumping the looper.
        for (int i = 0; i < 250 && paths.stream().noneMatch(p -> p.startsWith(prefix)); i++) {
            Thread.sleep(20);
        }
        // The second loop pumps at least 10 rounds, then keeps going until done holds or 250
        // rounds pass.
        for (int i = 0; i < 10 || (!done.getAsBoolean() && i < 250); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void taskEntriesShowAndClickIsReported() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new MineModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // commitNow has already attached the fragment, so getView is set by the time the condition
        // is checked. Two rows are expected from three tasks.
        waitFor("/v1/OtherTabs", () -> ((LinearLayout) mine.getView().findViewById(R.id.taskPnl)).getChildCount() == 2);
        Bundle saved = new Bundle();
        mine.onSaveInstanceState(saved);
        // Both gaps are saved as 65000.
        assertEquals(65000, saved.getInt(UserCenterFragment.FEED_AD_GAP_TIME));
        assertEquals(65000, saved.getInt(UserCenterFragment.DIALOG_AD_GAP_TIME));

        LinearLayout tasks = mine.getView().findViewById(R.id.taskPnl);
        assertEquals(2, tasks.getChildCount());
        assertEquals("任务1", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        tasks.getChildAt(0).performClick();
        // The click both sends the report and starts a page, so the wait covers the request first
        // and then the started activity.
        waitFor("/home/Recommend2Summary0602", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/home/Recommend2Summary0602")));
        // getNextStartedActivity consumes the intent that the peek above left in place.
        assertTrue(shadowOf(activity).getNextStartedActivity().toString().contains("WebView"));
    }
}
