/*
 * The first test hosts the bridge on a bare fragment and records in a list each callback name
 * handed to the host. It checks phone info before and after the fragment is detached. The second
 * test reaches the bridge through the SDK web page's registered JavaScript interface and counts
 * the application's battery receivers.
 */
package web.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * RW16: the QFQ_SYSTEM bridge: phone info as JSON, and a battery callback name handed to the host
 * once per new name. (Its activity host, the SDK web page, reads its URL under a hidden extra key.)
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoBridgeTest {

    @Test
    public void pageGetsPhoneInfoAndRegistersBatteryCallbackOnce() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        List<String> ready = new ArrayList<>();
        // ready::add stands in for the host and records each name it is handed.
        PhoneInfoBridge bridge = new PhoneInfoBridge(fragment, ready::add);

        // Any non-empty JSON object of phone facts is enough to pass.
        assertTrue(new JSONObject(bridge.getPhoneInfo()).length() > 0);
        bridge.registerBatteryCallback("onBattery");
        // An empty name is expected to be ignored.
        bridge.registerBatteryCallback("");
        // The handoff is checked only after idling the main looper, where it is expected to run.
        shadowOf(Looper.getMainLooper()).idle();
        // Repeating a name already handed over adds nothing, so the list holds onBattery only
        // once.
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onBattery]", ready.toString());

        // Once the fragment is detached, phone info comes back as null.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertNull(bridge.getPhoneInfo());
    }

    /** The SDK web page keeps one battery listener however often its page signals ready, and drops it when destroyed. */
    @Test
    public void webPageKeepsOneBatteryListenerUntilDestroyed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        // setup runs the page through onCreate, onStart and onResume so its WebView and bridge
        // exist.
        ActivityController<BaseWebViewActivity> page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup();
        WebView web = (WebView) ((ViewGroup) page.get().getWebView()).getChildAt(0);
        // The page registers the bridge under the QFQ_SYSTEM interface name.
        PhoneInfoBridge bridge = (PhoneInfoBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);

        bridge.registerBatteryCallback("onBattery");
        // Two different names still leave a single receiver registered for ACTION_BATTERY_CHANGED.
        bridge.registerBatteryCallback("onPower");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(battery).size());

        // Destroying the page removes that receiver, leaving none for the battery intent.
        page.destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(battery).size());
    }
}
