/*
 * Robolectric test of the dialog bridge from AppBridge and the settings repository from
 * AdSdkInitializer. Kind 1 with "{}" starts RewardActivity, while kind 2 with empty data opens
 * nothing and answers the listener through onDialogResult at once. showAd for pop-1 starts
 * PopAdActivity.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdDialogBridge;
import ad.callback.AdSdkInitializer;
import ad.popwindow.PopAdActivity;
import analytics.AppBridge;
import com.ad.sdk.core.popwindow.reward.RewardActivity;

/** MD15: the ad dialog bridges open their page; a kind they can't show answers the caller at once. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogBridgeTest {

    @Test
    public void dialogOpensItsPageAndAnUnknownKindAnswersTheWaitingCaller() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(page);
        List<String> answers = new ArrayList<>();
        AdDialogBridge bridge = AppBridge.getDialogBridge();
        // The listener records only which callback fired, not the message it was given.
        AdDialogBridge.DialogCloseListener listener = new AdDialogBridge.DialogCloseListener() {
            @Override
            public void onDialogClose() {
                answers.add("close");
            }

            @Override
            public void onDialogResult(String message) {
                answers.add("result");
            }
        };

        bridge.show(page, 1, "{}", listener);
        assertEquals(RewardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        AppBridge.getDialogBridge().show(page, 2, "", listener);
        // A list holding a single result shows that kind 1 made no callback and kind 2 did not
        // also call onDialogClose.
        assertEquals(List.of("result"), answers);

        AdSdkInitializer.getSettingsRepository().showAd(page, "pop-1", true);
        assertEquals(PopAdActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
