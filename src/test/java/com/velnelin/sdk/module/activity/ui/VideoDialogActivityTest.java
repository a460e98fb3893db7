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

import java.time.Duration;

import app.ads.AdDetail;
import com.velnelin.sdk.R;

/** RW4: the video gift dialog shows the ad's texts and closes itself after the ad's time. */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogActivityTest {

    private static Intent intentFor(AdDetail detail) {
        // The extra's key is a hidden string; its decoded form is the empty key.
        return new Intent(RuntimeEnvironment.getApplication(), VideoDialogActivity.class).putExtra("", detail);
    }

    @Test
    public void showsGiftTextsThenClosesAfterTheAdTime() {
        AdDetail detail = new AdDetail();
        detail.text1 = "看视频领红包";
        detail.text2 = "视频加载中";
        detail.adConfig = new AdDetail.AdConfig2();
        detail.adConfig.time = 2;
        VideoDialogActivity activity = Robolectric.buildActivity(VideoDialogActivity.class, intentFor(detail)).setup().get();

        assertEquals("看视频领红包", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频加载中", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAdTimeWaitsThreeSecondsAndWithoutDetailClosesAtOnce() {
        AdDetail detail = new AdDetail();
        detail.adConfig = new AdDetail.AdConfig2();
        VideoDialogActivity activity = Robolectric.buildActivity(VideoDialogActivity.class, intentFor(detail)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());

        Intent empty = new Intent(RuntimeEnvironment.getApplication(), VideoDialogActivity.class);
        assertTrue(Robolectric.buildActivity(VideoDialogActivity.class, empty).setup().get().isFinishing());
    }
}
