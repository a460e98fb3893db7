/*
 * Starts VideoDialogActivity from an intent carrying an AdDetail, or none, then checks the two
 * texts the dialog binds and that it finishes on its own once the detail's time has passed on the
 * main looper clock.
 */
package com.velnelin.sdk.module.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AdDetail;
import com.velnelin.sdk.R;

/** RW4: the video gift dialog shows the ad's texts and closes itself after the ad's time. */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogActivityTest {

    /**
     * A null detail gives an intent with no extra at all.
     */
    private static Intent intentFor(AdDetail detail) {
        // The extra's key is a hidden string; its decoded form is the empty key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDialogActivity.class);
        return detail == null ? intent : intent.putExtra("", detail);
    }

    @Test
    public void showsGiftTextsThenClosesAfterTheAdTime() {
        AdDetail detail = new AdDetail();
        detail.text1 = "看视频领红包";
        detail.text2 = "视频加载中";
        detail.adConfig = new AdDetail.AdConfig2();
        // time is 2 and the looper is later advanced by exactly two seconds, so the activity must
        // be finishing by then.
        detail.adConfig.time = 2;
        ActivityController<VideoDialogActivity> controller =
                Robolectric.buildActivity(VideoDialogActivity.class, intentFor(detail)).create();
        VideoDialogActivity activity = controller.get();

        assertEquals("看视频领红包", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频加载中", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        // Right after create the dialog is still open; closing waits for the timer.
        assertFalse(activity.isFinishing());

        // The activity is brought to visible before the clock advances, as when it is shown to a
        // user.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAdDetailClosesAtOnce() {
        // With no detail in the intent, create alone leaves the activity finishing.
        assertTrue(Robolectric.buildActivity(VideoDialogActivity.class, intentFor(null)).create().get().isFinishing());
    }
}
