/*
 * Checks that JsBridge.dispatch throws IllegalArgumentException for an empty action, or when the
 * bridge has no activity. An action it does not know is expected to return without calling the
 * value callback.
 */
package analytics;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AU6: the page action dispatcher refuses an empty action or a page that is gone; an unknown action does nothing. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Test
    public void emptyActionOrNoPageIsRefusedAndAnUnknownActionAnswersNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        JsBridge.ValueCallback callback = answers::add;
        JSONObject data = new JSONObject();

        assertThrows(IllegalArgumentException.class, () -> new JsBridge(activity).dispatch("", data, callback));
        // The bridge is built without a page here, and the call is still expected to be refused
        // even though the action name is not empty.
        assertThrows(IllegalArgumentException.class, () -> new JsBridge(null).dispatch("no-such-action", data, callback));
        // With a live activity, the unknown action must neither throw nor answer, as the empty
        // list below shows.
        new JsBridge(activity).dispatch("no-such-action", data, callback);
        assertTrue(answers.isEmpty());
    }
}
