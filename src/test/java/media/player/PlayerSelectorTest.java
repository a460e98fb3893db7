/*
 * Runs PlayerSelector with both engines under Robolectric and records every MediaEventListener
 * callback as a string in order, so each assertion pins the exact sequence of callbacks. Each test
 * builds its own player, sets the listener before the data source, calls prepare and idles the
 * main looper so that posted callbacks are delivered. The last test checks that
 * CacheDataSourceFactory picks its cache folder and size limit from the privacy settings.
 */
package media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.privacy.PrivacyManager;
import app.ads4.AdConfigManager;
import app.cache.CacheDataSource;
import app.cache.LeastRecentlyUsedCacheEvictor;
import config.PlayerConfig;
import events.MediaEventListener;

/** AS14: the EXO engine reports prepare, buffering, ready and, once started, completion. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSelectorTest {

    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final MediaEventListener listener = new MediaEventListener() {
        public void onPrepared() { events.add("prepared"); }
        public void onReady() { events.add("ready"); }
        public void onStart() { events.add("start"); }
        public void onFirstFrame() { events.add("firstFrame"); }
        public void onBuffering() { events.add("buffering"); }
        public void onPause() { events.add("pause"); }
        public void onCompletion() { events.add("completion"); }
        public void onRelease() { events.add("release"); }
        public void onVideoSize(int width, int height) { events.add("size"); }
        public void onError(int what, int extra) { events.add("error"); }
    };

    @Before
    public void startAdSdk() {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "vivo-app");
        // Gives the shadow environment an external storage folder, which the outside-cache case in
        // the last test relies on.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void exoEngineReportsItsStatesInOrder() {
        PlayerSelector player = new PlayerSelector(RuntimeEnvironment.getApplication(), PlayerConfig.Engine.EXO);
        player.setListener(listener);
        player.setDataSource("http://127.0.0.1:1/v/ad.mp4");
        player.prepare();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("prepared", "buffering", "ready"), events);

        player.start(0);
        ShadowLooper.idleMainLooper();
        // Starting reports ready a second time and then completion. No start event is recorded for
        // this engine.
        assertEquals(Arrays.asList("prepared", "buffering", "ready", "ready", "completion"), events);
        player.release();
    }

    @Test
    public void prepareWithoutDataSourceReportsNothing() {
        PlayerSelector player = new PlayerSelector(RuntimeEnvironment.getApplication(), PlayerConfig.Engine.EXO);
        player.setListener(listener);
        // No data source is set, so prepare reports nothing, not even an error.
        player.prepare();
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());
    }

    @Test
    public void systemEngineReportsAnUnreadableSourceAsAnError() {
        PlayerSelector player = new PlayerSelector(RuntimeEnvironment.getApplication(), PlayerConfig.Engine.SYSTEM);
        player.setListener(listener);
        player.setDataSource("/no/such/ad.mp4");
        player.prepare();
        // The looper is not idled here, so the system engine's error is reported within prepare()
        // itself.
        assertEquals(Arrays.asList("error"), events);
    }

    @Test
    public void theVideoCacheGoesOutsideOnlyWhenThePrivacySettingsAllowIt() {
        // PrivacyManager is one shared instance, so this setting outlasts the test. A new factory
        // is built after each change, and each factory is checked for its folder and evictor
        // limit.
        PrivacyManager.getInstance().setPrivacyConfig(0, 0xFFF);
        CacheDataSource inside = (CacheDataSource) new CacheDataSourceFactory(RuntimeEnvironment.getApplication()).createDataSource();
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "vvmedia"), inside.cache.cacheDir);
        // 100 * 1024 * 1024 is 104,857,600 bytes, against 314,572,800 for the outside cache. The
        // casts throw ClassCastException if the source or evictor is of another type.
        assertEquals(100 * 1024 * 1024L, ((LeastRecentlyUsedCacheEvictor) inside.cache.evictor).maxBytes);

        PrivacyManager.getInstance().setPrivacyConfig(0xFFF, 0xFFF);
        CacheDataSource outside = (CacheDataSource) new CacheDataSourceFactory(RuntimeEnvironment.getApplication()).createDataSource();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "vvmedia"), outside.cache.cacheDir);
        assertEquals(300 * 1024 * 1024L, ((LeastRecentlyUsedCacheEvictor) outside.cache.evictor).maxBytes);
    }
}
