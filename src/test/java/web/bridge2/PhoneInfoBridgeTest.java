package web.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        // commitNow attaches the fragment before the bridge is built; a plain commit would leave
        // it unattached.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        List<String> ready = new ArrayList<>();
        PhoneInfoBridge bridge = new PhoneInfoBridge(fragment, ready::add);

        assertTrue(new JSONObject(bridge.getPhoneInfo()).length() > 0);
        bridge.registerBatteryCallback("onBattery");
        // An empty name is ignored and must not replace onBattery as the kept name.
        bridge.registerBatteryCallback("");
        shadowOf(Looper.getMainLooper()).idle();
        // The same name again is not handed on a second time, so exactly one entry is expected.
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onBattery]", ready.toString());

        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Once the fragment is detached, phone info is null, not an empty JSON object.
        assertNull(bridge.getPhoneInfo());
    }
}
