/*
 * Drives RewardVideoView3 inside a Robolectric activity on a paused main looper, moving fake time
 * forward in steps and checking the ordered list of callbacks it records. show() builds an ad item
 * with a close delay and a reward time, and it can write a one-byte file at the cache path of the
 * video URL. It then binds the ad and attaches the view, after which seconds() moves the clock.
 * floatImage() and overlay() find children by position, so the tests depend on the view's child
 * order. Each assertion compares the whole events list, so one extra or missing callback fails a
 * test.
 */
package com.vivo.mobilead.unified.base.view.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.vivo.ad.model.AdExtraInfo;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdVideoInfo;
import com.vivo.mobilead.unified.base.view.widget.AdImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.loader2.VivoAdError2;
import app.ad.multi.AdRecord;
import app.ads4.AdConfigManager;
import app.archive.ImageCacheManager;
import listener.AdConfig2;

/** AS10: the interactive reward video counts down to its reward, reports show, clicks (video and floating image) and close, and asks before the reward is given up. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoView3Test {

    /**
     * Both listeners below write here in call order. A second show() in the same test does not
     * clear it, so later assertions include the earlier run's entries unless the test clears it.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Errors are recorded with their code so a test can match the exact string.
     */
    private final AdRecord listener = new AdRecord() {
        public void onAdReady() { events.add("ready"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onRewardVerify() { events.add("reward"); }
        public void onAdClose() { events.add("close"); }
        public void onError(VivoAdError2 error) { events.add("error " + error.getCode()); }
    };
    private Activity activity;
    private RewardVideoView3 view;

    /** An ad whose interactive video is downloaded (or not), with its close delay and reward time in seconds. */
    private void show(boolean downloaded, int closeDelay, int rewardSeconds) throws Exception {
        // Each call builds a new visible activity and a new view, while the events list carries
        // on.
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "vivo-app");
        AdItemInfo ad = new AdItemInfo();
        ad.positionId = "pos-reward";
        ad.interactiveVideo = new AdVideoInfo();
        ad.interactiveVideo.url = "http://127.0.0.1/interactive.mp4";
        ad.extraInfo = new AdExtraInfo();
        ad.extraInfo.closeDelay = closeDelay;
        ad.extraInfo.rewardDuration = rewardSeconds;
        ad.extraInfo.flags = 2;
        if (downloaded) {
            // Writing one byte at the cache path of the video URL makes the file exist. With
            // downloaded false, nothing is written, and the view reports a video error instead
            // (see the last test).
            File file = new File(ImageCacheManager.getInstance().getCachePath(ad.interactiveVideo.url));
            // Files.write throws if the parent folder is missing, so the folder is created first.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1});
        }
        view = new RewardVideoView3(activity, null, 0);
        view.setRewardVideoAdListener(listener);
        view.setMediaListener(new AdConfig2() {
            public void onVideoError(VivoAdError2 error) { events.add("video error " + error.getCode()); }
        });
        view.bindAd(ad, null, "req-1", 0, 9);
        activity.setContentView(view);
        // The first half second lets the show report run. Every later time in a test counts from
        // this point.
        seconds(0.5);
    }

    /**
     * Runs every main-looper task that falls due in the next n seconds. The cast keeps fractions
     * down to the millisecond, so 2.5 becomes 2500 ms.
     */
    private void seconds(double n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (n * 1000)));
    }

    /**
     * Returns the first AdImageView child. The loop has no upper bound, so it needs such a child
     * to be present.
     */
    private AdImageView floatImage() {
        for (int i = 0; ; i++) {
            if (view.getChildAt(i) instanceof AdImageView) return (AdImageView) view.getChildAt(i);
        }
    }

    /**
     * The interactive overlay is taken to be the last child, so any child added after it would
     * break this lookup.
     */
    private InteractiveAdView overlay() {
        return (InteractiveAdView) view.getChildAt(view.getChildCount() - 1);
    }

    @Test
    public void theVideoIsShownCountsDownToItsRewardAndClosesOnClick() throws Exception {
        show(true, 3, 5);
        assertEquals(List.of("show"), events);
        // At 2.5 s (0.5 from show() plus 2), the close delay of 3 has not yet passed. One more
        // second passes it.
        seconds(2);
        assertEquals("3", overlay().countdownView.getText().toString());
        assertFalse(overlay().isCloseButtonShown());
        seconds(1);
        assertTrue(overlay().isCloseButtonShown());
        seconds(2);
        assertEquals(List.of("show", "reward"), events);
        // After the reward, the video (child 0), the floating image and the close button are
        // tapped, and each tap is recorded once, in order.
        seconds(10);
        view.getChildAt(0).performClick();
        floatImage().performClick();
        overlay().closeView.performClick();
        assertEquals(List.of("show", "reward", "click", "click", "close"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCloseButtonStillComesAfterAnEarlierReward() throws Exception {
        // The reward is set at 2 s and the close delay at 5 s. The reward comes by 3.5 s, yet the
        // close button is only checked, and shown, at 6.5 s.
        show(true, 5, 2);
        seconds(3);
        assertEquals(List.of("show", "reward"), events);
        seconds(3);
        assertTrue(overlay().isCloseButtonShown());
    }

    @Test
    public void closingBeforeTheRewardAsksFirstAndTheCountdownWaitsWhileAsked() throws Exception {
        // The close button shows after 1 s. Tapping it before the 5 s reward opens the retain
        // dialog instead of closing.
        show(true, 1, 5);
        seconds(2);
        overlay().closeView.performClick();
        AlertDialog dialog = overlay().retainDialog;
        assertTrue(dialog.isShowing());
        // Ten seconds pass while the dialog is open, with no reward, so the countdown does not run
        // while the dialog shows.
        seconds(10);
        assertEquals(List.of("show"), events);
        // Before the dialog, 2.5 s had played, so about 2.5 s were left. The reward lands between
        // 2.5 and 3.5 s after the positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        seconds(2.5);
        assertEquals(List.of("show"), events);
        seconds(1);
        assertEquals(List.of("show", "reward"), events);

        // The second run in the same test keeps the first run's events. After the neutral button,
        // playback goes on to the reward, and a later close is reported straight away.
        show(true, 1, 5);
        overlay().closeView.performClick();
        overlay().retainDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        seconds(10);
        overlay().closeView.performClick();
        assertEquals(List.of("show", "reward", "show", "reward", "close"), events);

        events.clear();
        // With a close delay of 0, the negative button gives up the reward: close is reported with
        // no reward, and the activity finishes.
        show(true, 0, 5);
        overlay().closeView.performClick();
        overlay().retainDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        seconds(10);
        assertEquals(List.of("show", "close"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatFailsToLoadClosesAtOnceWithoutReward() throws Exception {
        // Without the cached file, a video error comes before show, and the close button is shown
        // at once despite the 5 s delay.
        show(false, 5, 5);
        assertTrue(overlay().isCloseButtonShown());
        overlay().closeView.performClick();
        seconds(10);
        assertEquals(List.of("video error 402135", "show", "close"), events);
    }
}
