/*
 * Exercises the caching bitmap manager with PNG files written to the app cache dir. A handle at
 * scale 1 has its bitmap on return, while a handle at scale 0.5 reports its scaled size at once
 * and gets its bitmap later from a worker. recycleAll is then expected to release both buffers and
 * cached bitmaps. The second test hands the cache bytes that are not an image, for a path with no
 * file.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** IO2: ad-engine image handles decode local images, scaled, now or on the worker thread. */
@RunWith(RobolectricTestRunner.class)
public class BitmapManagerTest {

    /**
     * Writes a blank w by h PNG under the given name and returns its path; quality 100 is ignored
     * for PNG, which is lossless.
     */
    private static String png(String name, int w, int h) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void handlesDecodeScaledImages() throws Exception {
        CachingBitmapManager manager = new CachingBitmapManager();
        BitmapHandle now = manager.obtainHandle(png("a.png", 40, 20), 1f, 4);
        assertEquals(40, now.getBitmap().getWidth());
        assertEquals(20, now.getHeight());

        BitmapHandle later = manager.obtainHandle(png("b.png", 40, 20), 0.5f, 3);
        // The size is known before decoding ends: a width of 40 at scale 0.5 gives 20.
        assertEquals(20, later.getWidth());
        // Polls up to 300 times at 10 ms, about three seconds, for the worker's bitmap.
        for (int i = 0; i < 300 && later.getBitmap() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals(10, later.getBitmap().getHeight());
        // Same path and scale give an equal handle even though the last argument differs.
        assertEquals(later, manager.obtainHandle(later.path, 0.5f, 0));

        ReusableBitmap buffer = manager.createBuffer(8, 8, Bitmap.Config.ARGB_8888);
        assertNotNull(buffer.getBitmap());
        manager.recycleAll();
        assertNull(buffer.getBitmap());
        assertNull(manager.findEntry(now.path, 1f).getBitmap());
        // After recycleAll, a handle for a new file has no bitmap on return.
        assertTrue(manager.obtainHandle(png("c.png", 4, 4), 1f, 0).getBitmap() == null);
        manager.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bytesThatDoNotDecodeOfAFileNoLongerThereGiveNoBitmap() {
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath();
        // Native graphics mode makes decoding real, so three arbitrary bytes fail to decode as
        // they would on a device.
        assertNull(new ScaledBitmapCache().getBitmap(gone, 1f, 0, 0, new byte[]{1, 2, 3}));
    }
}
