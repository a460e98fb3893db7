/*
 * Checks the video cache's metadata store, created through CacheStoreFactory, and the rules that
 * limit the cache. The store saves, finds and updates source info by URL; the limiters accept or
 * reject a file given a total size and a file count.
 */
package app.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache4.FileCountLimiter;
import app.cache4.FileSizeLimiter;
import app.cache4.Md5FileNameGenerator;
import app.videocache.CacheInfo;

/** IO11: video cache metadata kept in video_cache_info.db, and the cache limits. */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheStoreTest {

    @Test
    public void savesFindsAndTouchesSourceInfo() {
        CacheStore store = CacheStoreFactory.create(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1/v.mp4";
        assertNull(store.find(url));
        store.save(url, new CacheInfo(url, 1000, "video/mp4", 5));
        // A second save for the same URL replaces the length but keeps the first time: 5, not 9.
        store.save(url, new CacheInfo(url, 2000, "video/mp4", 9));
        CacheInfo info = store.find(url);
        assertEquals(2000, info.length);
        assertEquals(5, info.time);
        store.updateTime(url, 42);
        assertEquals(42, store.find(url).time);
        // Updating an unknown URL returns null, yet a record with length 0 is found for it
        // afterwards.
        assertNull(store.updateTime("http://127.0.0.1/new.mp4", 7));
        assertEquals(0, store.find("http://127.0.0.1/new.mp4").length);
        store.close3();
    }

    @Test
    public void limitsAndNames() {
        File f = new File("x");
        // A size limit of 0 accepts even 100 MiB.
        assertTrue(new FileSizeLimiter(0).accept(f, 100L * 1024 * 1024, 1));
        assertFalse(new FileSizeLimiter(10).accept(f, 11, 1));
        // The count limit is inclusive: 2 files pass a limit of 2, 3 do not.
        assertTrue(new FileCountLimiter(2).accept(f, 0, 2));
        assertFalse(new FileCountLimiter(2).accept(f, 0, 3));
        String name = new Md5FileNameGenerator().generate("http://127.0.0.1/a/b.mp4");
        // Names are 32 lowercase hex digits followed by the URL's .mp4 extension.
        assertTrue(name, name.matches("[0-9a-f]{32}\\.mp4"));
    }
}
