/*
 * Builds a template view with AdPlayer from a temporary directory holding a manifest.xml with one
 * 100 by 100 button named cta, taps it, and expects the listener to see onClick with that name. A
 * dynamic proxy implements AdEventListener and logs every callback by method name. Muting is
 * checked through the player's ad helper extra; resume, pause and destroy run last without
 * assertions.
 */
package app.ads8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.listener.AdEventListener;

/** AU13: the ad-engine player builds a template view and hands its events to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AdPlayerTest {
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{AdEventListener.class}, (proxy, m, args) -> {
                // onClick entries carry their first argument, as in onClick:cta; other callbacks
                // are logged by name only.
                events.add(m.getName() + (m.getName().equals("onClick") ? ":" + args[0] : ""));
                return null;
            });

    private static void touch(View v, int action) {
        // The point 50,50 lies inside the cta button placed at 0,0 with size 100.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, 50, 0));
    }

    @Test
    public void templateClickReachesTheListenerAndMuteIsPassedOn() throws Exception {
        File dir = Files.createTempDirectory("tpl").toFile();
        Files.write(new File(dir, "manifest.xml").toPath(), ("<Template id='ad9'>"
                + "<Button name='cta' x='0' y='0' w='100' h='100'/></Template>").getBytes("UTF-8"));
        AdPlayer player = new AdPlayer(RuntimeEnvironment.getApplication(), 0, 0, 0);
        View view = player.createView(dir.getPath(), listener);
        assertNotNull(view);
        // A second createView for the same path returns the same view object instead of building
        // again.
        assertSame("the view is built once", view, player.createView(dir.getPath(), listener));

        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        assertTrue(events.contains("onClick:cta"));

        player.setMuted(true);
        // setMuted(true) shows up as the string 1 under the mute_external extra.
        assertEquals("1", player.getAdHelper().getExtra("mute_external"));
        player.onResume();
        player.onPause();
        player.destroy();
    }
}
