package web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * RW17: the page's console lines reach the native listener, and a native call with a callback
 * waits for the page's reply under a fresh id. (The message keys are hidden strings, so the
 * reply itself cannot be matched here.)
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void consoleLinesReachListenerAndCallsWaitForReplies() {
        Context context = RuntimeEnvironment.getApplication();
        JsBridge bridge = new JsBridge(context, new WebView(context));
        List<String> lines = new ArrayList<>();
        bridge.setConsoleListener(lines::add);
        bridge.receiveConsole("hello");
        assertEquals("hello", lines.get(0));

        // One callback is used for both calls. Two entries show that each call gets its own id and
        // the second does not replace the first.
        ResultCallback callback = response -> { };
        bridge.call("getInfo", null, callback);
        bridge.call("getInfo", null, callback);
        assertEquals(2, bridge.callbacks.size());
        assertTrue(bridge.callbacks.containsValue(callback));
    }
}
