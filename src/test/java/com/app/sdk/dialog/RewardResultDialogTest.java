/*
 * Launches RewardResultDialog from a plain activity with an EventBuilder model, then runs the
 * started intent as the dialog. The dialog shows the title, the reward and the multiplier; its
 * positive button passes the model's top data to the opener's callback and closes. A model extra
 * that cannot be parsed makes the dialog finish during setup. launch without a callback shows the
 * description in the reward text and closes from the close icon.
 */
package com.app.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import nativead.EventBuilder;

/** RW3: the reward result popup shows the reward and answers its opener through PopupResultStore. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    /** The popup opens in the running app, after the ad SDK has started. */
    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
    }

    @Test
    public void doubleButtonAnswersOpener() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // launchFrom takes a scene tag and a callback, and the callback's answers land in the
        // answers list.
        RewardResultDialog.launchFrom(opener, new EventBuilder().setTitle("获得奖励").setRewardCount(50)
                .setMultipleText("奖励翻倍").setMultipleCount(2).setTopData("double").setVideo(true).setTopClose(true),
                "checkin", answers::add);
        // launchFrom starts the dialog through the opener, so its intent is taken from the
        // opener's started activities.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, intent).setup().get();

        assertEquals("获得奖励", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // A reward count of 50 shows as +50 followed by the coin suffix.
        assertEquals("+50金币", ((TextView) dialog.findViewById(R.id.tv_reward)).getText().toString());
        // A multiple count of 2 shows as X3, one more than the value set.
        assertEquals("X3倍", ((TextView) dialog.findViewById(R.id.tv_multi)).getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        // The positive button passes the topData value "double" to the callback exactly once.
        assertEquals("[double]", answers.toString());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void brokenModelClosesAndPlainLaunchAnswersNobody() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultDialog broken = Robolectric.buildActivity(RewardResultDialog.class,
                new Intent(opener, RewardResultDialog.class).putExtra("ext_popwindow_model", "{")).setup().get();
        assertTrue(broken.isFinishing());

        RewardResultDialog.launch(opener, new EventBuilder().setDesc("明天再来").setTopClose(true));
        RewardResultDialog plain = Robolectric.buildActivity(RewardResultDialog.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        // Only a description is set, and it fills the reward text.
        assertEquals("明天再来", ((TextView) plain.findViewById(R.id.tv_reward)).getText().toString());
        View close = plain.findViewById(R.id.iv_close);
        close.performClick();
        assertTrue(plain.isFinishing());
    }
}
