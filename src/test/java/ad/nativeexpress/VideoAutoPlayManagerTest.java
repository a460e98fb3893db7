/*
 * Checks that VideoAutoPlayManager starts playback only for a visible registered view, and only
 * when the active network allows it in mode 0. Two c instances are laid out in a feed, one of them
 * GONE, and both are registered. The network type is switched through the shadow
 * ConnectivityManager. Each scheduleSelect is followed by idling the main looper, because the
 * assertions only hold after the posted selection has run.
 */
package ad.nativeexpress;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.view.z.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import ad.privacy.PrivacyManager;
import app.ads4.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class VideoAutoPlayManagerTest {

    /**
     * Replaces the active network with a connected one of the given type, so each call overwrites
     * the previous state.
     */
    private static void network(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void playsTheVisibleVideoWhenTheNetworkAllowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "app-1");
        // Initialises PrivacyManager with null, that is, with no host controller.
        PrivacyManager.getInstance().init(null);
        LinearLayout feed = new LinearLayout(activity);
        c shown = new c(activity);
        c hidden = new c(activity);
        hidden.setVisibility(View.GONE);
        feed.addView(shown, new LinearLayout.LayoutParams(200, 200));
        feed.addView(hidden, new LinearLayout.LayoutParams(200, 200));
        activity.setContentView(feed);
        // Idling lets the layout passes run before the manager is asked to pick a view.
        shadowOf(Looper.getMainLooper()).idle();

        VideoAutoPlayManager manager = VideoAutoPlayManager.getInstance();
        manager.addVideoView(shown);
        manager.addVideoView(hidden);

        // On a mobile connection, mode 0 keeps even the visible one from playing.
        network(activity, ConnectivityManager.TYPE_MOBILE);
        manager.setMode(0);
        manager.scheduleSelect();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.playing);

        // Switching to wifi with the same mode lets the visible one play, while the GONE one stays
        // stopped.
        network(activity, ConnectivityManager.TYPE_WIFI);
        manager.scheduleSelect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.playing);
        assertFalse(hidden.playing);

        // The manager is a singleton shared across tests, so both views are stopped and
        // unregistered before the test ends.
        manager.stopVideo(shown);
        shadowOf(Looper.getMainLooper()).idle();
        manager.removeVideoView(shown);
        manager.removeVideoView(hidden);
    }
}
