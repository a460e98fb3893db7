/*
 * Feeds ImageLoader from a MockWebServer queue holding a 3x2 PNG, a GIF header and a 404. Each
 * callback is recorded as a string, and the main looper is pumped until the expected count
 * arrives. The second load of the same icon must come from the cache, so three requests serve five
 * loads. The missing image and the empty URL each end in an error, in either order.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.vivo.mobilead.model.VivoAdError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdConfigManager;
import listener.ImageCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** IO3: ad images load from the server once, then from the cache; failures give the loader's errors. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final List<String> results = new ArrayList<>();

    private ImageCallback recorder() {
        return new ImageCallback() {
            @Override public void onBitmap(String url, Bitmap bitmap) { results.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()); }
            @Override public void onGif(String url, byte[] bytes, File file) { results.add("gif " + file.length()); }
            // The error's code is read through its accessor and appended to the result.
            @Override public void onError(VivoAdError error) { results.add("error " + error.ཛྷ()); }
        };
    }

    /**
     * Up to 500 rounds of 10 ms, pumping the main looper, until count results have arrived.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsBitmapsAndGifsThroughTheCache() throws Exception {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "app");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // The queue answers in order. The repeated icon load is served from the cache, so the GIF
        // request takes the second answer and the missing image takes the 404.
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        server.enqueue(new MockResponse().setBody("GIF89a"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            String icon = server.url("/icon.png").toString();
            ImageLoader.getInstance().loadImage(icon, recorder());
            await(1);
            ImageLoader.getInstance().loadImage(icon, recorder());
            ImageLoader.getInstance().loadImage(server.url("/a.gif").toString(), recorder());
            await(3);
            ImageLoader.getInstance().loadImage(server.url("/missing.png").toString(), recorder());
            // The empty URL never reaches the server, which keeps the request count at 3.
            ImageLoader.getInstance().loadImage("", recorder());
            await(5);
            assertEquals(3, server.getRequestCount());
        } finally {
            server.shutdown();
        }
        assertEquals("bitmap 3x2", results.get(0));
        assertEquals("bitmap 3x2", results.get(1));
        // "GIF89a" is six bytes, so the saved file has length 6.
        assertEquals("gif 6", results.get(2));
        // The two errors may arrive in either order, so the check is on membership rather than
        // position.
        assertEquals(2, results.subList(3, 5).size());
        assertEquals(true, results.subList(3, 5).contains("error 40219"));
        assertEquals(true, results.subList(3, 5).contains("error 402110"));
    }
}
