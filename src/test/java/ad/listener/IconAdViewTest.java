/*
 * Tests the icon ad view under Robolectric with a Listener that records each callback as text.
 * awaitEvents pumps the main looper until an expected count of events is in. loaded() sets up an
 * ad by hand, with a settings object and the icon URL in deepLink, and starts its render. One test
 * covers a request whose ad has no icon. The other covers a show, a close, and a reshow that the
 * set interval blocks.
 */
package ad.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.PopupWindow;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.mobilead.unified.base.view.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ads4.AdConfigManager;
import app.ads4.SharedPrefs;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** AS6: an icon ad loads its icon, shows it in the floating popup, and once closed the next one waits the set interval. */
@RunWith(RobolectricTestRunner.class)
public class IconAdViewTest {

    /**
     * A thread-safe list, since the test thread reads it while other threads may add events.
     */
    static class Listener implements AdListener2 {
        final List<String> events = new CopyOnWriteArrayList<>();

        public void onAdClose() { events.add("close"); }
        public void onAdReady() { events.add("ready"); }
        public void onAdError(VivoAdError2 error) { events.add("error " + error.getCode()); }
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
    }

    private Activity activity;
    private final Listener listener = new Listener();

    @Before
    public void startAdSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "vivo-app");
    }

    private void awaitEvents(int count) throws InterruptedException {
        // Up to 100 rounds of idling plus 30 ms sleeps, about 3 s. It returns early once count
        // events are in and never fails by itself.
        for (int i = 0; i < 100 && listener.events.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    /** Hands in an ad whose icon is at the URL, as a request's answer would, and starts its download. */
    private IconAdView loaded(String iconUrl) {
        IconAdView icon = new IconAdView(activity, new AdParams.Builder("pos-icon").build(), listener);
        icon.ad = new b();
        icon.ad.settings = new e();
        icon.ad.deepLink = iconUrl;
        // tryRenderAd(5000) returns true when rendering starts; ready comes later, after the icon
        // download.
        assertTrue(icon.tryRenderAd(5000));
        return icon;
    }

    @Test
    public void anIconRequestWhoseAdHasNoIconFailsWith40219() throws Exception {
        new IconAdView(activity, new AdParams.Builder("pos-icon").build(), listener).requestAdDefault();
        awaitEvents(1);
        // A default request whose ad has no icon yields only error 40219.
        assertEquals(List.of("error 40219"), listener.events);
    }

    @Test
    public void aLoadedIconShowsInThePopupAndAfterACloseTheNextWaitsTheInterval() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4×4 PNG, so the icon decodes; one copy is queued for each loaded() call.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));

        IconAdView icon = loaded(server.url("/icon.png").toString());
        awaitEvents(1);
        assertEquals(List.of("ready"), listener.events);

        icon.showIconDefault(activity);
        // The popup is taken from the shadow application's latest popup window.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        m view = (m) popup.getContentView();
        ((exposure.ExposureListener) view.exposureListener).onExposed();
        // Clicking close dismisses the popup and reports close.
        view.close.performClick();
        assertFalse(popup.isShowing());
        assertEquals(List.of("ready", "show", "close"), listener.events);

        // Sets the icon_show_interval key to 60 before the next icon. Showing right after the
        // close then fails with 402125 instead of showing.
        SharedPrefs.getInstance().setInt("icon_show_interval", 60);
        IconAdView next = loaded(server.url("/icon.png").toString());
        // Waits for the second ready, which makes four events.
        awaitEvents(4);
        next.showIconDefault(activity);
        awaitEvents(5);
        assertEquals(List.of("ready", "show", "close", "ready", "error 402125"), listener.events);
        server.shutdown();
    }
}
