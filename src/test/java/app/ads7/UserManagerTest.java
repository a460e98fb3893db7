/*
 * Exercises the ad SDK's account repository against a local MockWebServer whose address is put in
 * the ad.api.url system property. refreshUser posts to the server and reports either the loaded
 * user's id and coin or an error into an event list; a successful answer becomes the current user.
 * The user is logged out before and after each test, since the repository is shared across the
 * process.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AccountBridge;
import ad.callback.AdSdkInitializer;
import app.model.UserInfo;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** MD16: the ad SDK's account asks the app server for the user and keeps what it answers. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Set before any refresh so the repository's requests go to this server; tearDown clears
        // it.
        System.setProperty("ad.api.url", server.url("/").toString());
        // The user is kept by the ad SDK, one per process: an earlier test's login may have left one.
        AdSdkInitializer.getAccountRepository().logout();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        AdSdkInitializer.getAccountRepository().logout();
        server.shutdown();
    }

    private void refresh() throws Exception {
        AdSdkInitializer.getAccountRepository().refreshUser(new AccountBridge.UserCallback() {
            @Override
            public void onUserLoaded(UserInfo user, String message) {
                events.add(user.getId() + " " + user.getCoin());
            }

            @Override
            public void onError(String message) {
                events.add("error");
            }
        });
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time in case
        // the callback is posted there.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void userFromTheServerIsKept() throws Exception {
        // Status 0 is accepted; the coin comes from ext and the id from model, giving the entry u7
        // 120.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"ext\":{\"coin\":120},\"model\":{\"id\":\"u7\",\"time\":\"\"}}"));
        refresh();

        // takeRequest returns the first recorded request, the one sent by this refresh.
        assertEquals("POST", server.takeRequest().getMethod());
        assertEquals(List.of("u7 120"), events);
        assertEquals("u7", AdSdkInitializer.getAccountRepository().getCurrentUser().getId());
    }

    @Test
    public void refusedOrFailedRequestReportsAnErrorAndKeepsNoUser() throws Exception {
        // A non-zero status is refused even though the model carries an id; the event it produces
        // is discarded by the clear below.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"model\":{\"id\":\"u7\"}}"));
        refresh();
        server.enqueue(new MockResponse().setResponseCode(500));
        events.clear();
        refresh();

        assertEquals(List.of("error"), events);
        // Neither the refused answer nor the failed request leaves a current user behind.
        assertNull(AdSdkInitializer.getAccountRepository().getCurrentUser());
    }
}
