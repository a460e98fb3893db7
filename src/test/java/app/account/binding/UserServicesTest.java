/*
 * Covers the AbTestManager service registry and the user repository that listens for user ext
 * data. The registry test expects the first service registered under an interface to stay when
 * null is registered after it, and expects the service's name to be that interface's name. The
 * repository test registers a UserRepository as the UserService and observes it with an activity.
 * It then sends two requests through UserExtRequester that return the same ext values, and expects
 * the observer to get only one update, with coin and cash read from the response.
 */
package app.account.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.service.AbTestManager;
import app.service.NetworkService;
import app.service.ShareHandler;
import app.service.UserService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import plib.core.common.bean.user.UserExtModel;

import static org.robolectric.Shadows.shadowOf;

/** RW20 user and wallet state, RW21 service registry. */
@RunWith(RobolectricTestRunner.class)
public class UserServicesTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void registryFindsEachServiceUnderItsInterface() {
        AbTestManager registry = AbTestManager.getInstance();
        VideoCacheAdapter share = new VideoCacheAdapter();
        registry.registerService(ShareHandler.class, share);
        // Registering null under the same interface is expected to keep the earlier service, as
        // the assertSame below shows.
        registry.registerService(ShareHandler.class, null);
        assertSame(share, AbTestManager.getShareHandler());
        assertEquals(ShareHandler.class.getName(), share.getName());
    }

    @Test
    public void extFromServerReachesUserServiceOnceForSameValues() throws Exception {
        UserRepository users = new UserRepository();
        // The requester is expected to find the repository through the registry, so it has to be
        // registered before the requests are sent.
        AbTestManager.getInstance().registerService(UserService.class, users);
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<UserExtModel> seen = new ArrayList<>();
        // Observes with an activity that is already set up, so updates can be delivered to the
        // observer.
        users.observeUserExt(owner, seen::add);

        // The two identical answers are queued before start, one for each request in the loop.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{},\"ext\":{\"coin\":120,\"cash\":1.5,\"today\":3}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{},\"ext\":{\"coin\":120,\"cash\":1.5,\"today\":3}}"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String base = "http://127.0.0.1:" + server.getPort() + "/";
        NetworkService network = new UserExtRequester();
        for (int i = 0; i < 2; i++) {
            // The response callback does nothing; the test checks the result only through the
            // repository's observer.
            network.postRequest(base, "v1/ext", new JSONObject(), new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject o) {
                }

                @Override
                public void onError(String message) {
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
            server.takeRequest(5, TimeUnit.SECONDS);
            // The first request may wait up to 250 rounds for its update; the second waits only
            // 50, since no further update is expected for the same values.
            for (int t = 0; t < (i == 0 ? 250 : 50) && seen.size() <= i; t++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The repeated values are expected to produce no second update, while coin 120 and cash
        // 1.5 are kept from the first.
        assertEquals(1, seen.size());
        assertEquals(120, users.getCoin());
        assertEquals(1.5, users.getCash(), 0.001);
    }
}
