/*
 * Drives three reward views (RewardVideoView2, RewardWebView and the template RewardVideoView)
 * through the end of the reward video and through close, skip and back, each inside a fresh
 * visible activity. Every listener and media callback is appended to events, so each test compares
 * the exact callback order. The helpers must run in order: newActivity sets the activity field and
 * initializes AdConfigManager, ad writes the video's cache file, and show or showTemplate binds
 * the ad and attaches the view before idling two seconds.
 */
package com.vivo.mobilead.unified.base.view.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.vivo.ad.model.AdExtra;
import com.vivo.ad.model.AdExtraInfo;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdVideoInfo;
import com.vivo.mobilead.unified.base.view.widget.AdWebView;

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
import ad.player.Defaults;
import app.ad.multi.AdRecord;
import app.ads.listener.AdEventListener;
import app.ads4.AdConfigManager;
import app.archive.ImageCacheManager;
import listener.AdConfig2;

/** AS10: after the reward video, the second stage (a second video, the web end page or the template end page) takes over close; with the interact or close flag, close and skip lead there first. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoStagesTest {

    /**
     * Cleared between stages so each stage's sequence is compared on its own.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * Puts the flags on flagInfo; showTemplate instead passes 0 here and sets materialInfo's
     * flags.
     */
    private AdItemInfo ad(int flags) throws Exception {
        AdItemInfo ad = new AdItemInfo();
        ad.token = "pos-video";
        ad.videoMaterial = new AdVideoInfo();
        ad.videoMaterial.url = "http://127.0.0.1/reward.mp4";
        ad.extraInfo = new AdExtraInfo();
        // 30 seconds, matching the 30000 ms the tests pass when ending the video.
        ad.extraInfo.rewardDuration = 30;
        ad.flagInfo = new AdExtra();
        ad.flagInfo.flags = flags;
        // A one-byte file is written at the cache path ImageCacheManager gives for the video URL,
        // creating its folders first, so the file exists before the ad is bound.
        File file = new File(ImageCacheManager.getInstance().getCachePath(ad.videoMaterial.url));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        return ad;
    }

    private final AdRecord listener = new AdRecord() {
        public void onAdReady() { events.add("ready"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onRewardVerify() { events.add("reward"); }
        public void onAdClose() { events.add("close"); }
        public void onError(VivoAdError2 error) { events.add("error " + error.getCode()); }
    };
    private final AdConfig2 media = new AdConfig2() {
        public void onVideoError(VivoAdError2 error) { events.add("video error " + error.getCode()); }
        public void notifyComplete() { events.add("complete"); }
    };

    /**
     * The view must be built on the activity from newActivity, which callers ensure by calling it
     * in the argument, so the activity field holds that activity when setContentView runs.
     */
    private <T extends BaseRewardView> T show(T view, int flags) throws Exception {
        view.setRewardVideoAdListener(listener);
        view.setMediaListener(media);
        view.onBindAd(ad(flags), null, "req-2", 1, 0);
        activity.setContentView(view);
        // Two simulated seconds let the view's posted start-up work run before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    /**
     * The template view reads close behaviour from materialInfo's flags, while flagInfo stays at
     * 0.
     */
    private RewardVideoView showTemplate(int flags) throws Exception {
        RewardVideoView view = new RewardVideoView(newActivity(), null, 1);
        view.setRewardVideoAdListener(listener);
        view.setMediaListener(media);
        AdItemInfo ad = ad(0);
        ad.materialInfo = new AdExtra();
        ad.materialInfo.flags = flags;
        view.bindAd(ad, null, "req-3", 1, 0);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    private Activity newActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "vivo-app");
        return activity;
    }

    /**
     * Returns the web callback of the first AdWebView child, cast to AdEventListener, so a test
     * can fire the page's onShow itself.
     */
    private static AdEventListener webPage(RewardWebView view) {
        for (int i = 0; ; i++) {
            if (view.getChildAt(i) instanceof AdWebView) return (AdEventListener) ((AdWebView) view.getChildAt(i)).webCallback;
        }
    }

    @Test
    public void afterTheRewardVideoTheSecondVideoPlaysAndCloseEndsThePage() throws Exception {
        RewardVideoView2 view = show(new RewardVideoView2(newActivity()), 0);
        // Ending the player at 30000 ms gives complete and reward; close then ends the page and
        // finishes the activity.
        Defaults.getInstance().end(view.videoPlayer, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        view.rewardBarView.closeView.performClick();
        assertEquals(List.of("show", "complete", "reward", "close"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheInteractFlagCloseAndSkipLeadToTheSecondStageFirst() throws Exception {
        RewardVideoView2 video = show(new RewardVideoView2(newActivity()), 1);
        // With flag 1, close first shows the tip instead of closing; skip then moves to the second
        // stage, where close ends with no complete or reward.
        video.rewardBarView.closeView.performClick();
        assertEquals(View.VISIBLE, video.rewardBarView.tipView.getVisibility());
        video.rewardBarView.skipView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        video.rewardBarView.closeView.performClick();
        assertEquals(List.of("show", "close"), events);

        events.clear();
        RewardWebView web = show(new RewardWebView(newActivity()), 1);
        // Once the web page reports itself shown, a single close ends the page.
        webPage(web).onShow();
        web.rewardBarView.closeView.performClick();
        assertEquals(List.of("show", "close"), events);

        events.clear();
        web = show(new RewardWebView(newActivity()), 1);
        // Even with flag 1, a finished video gives complete and reward before close.
        Defaults.getInstance().end(web.videoPlayer, 30000);
        web.rewardBarView.closeView.performClick();
        assertEquals(List.of("show", "complete", "reward", "close"), events);
    }

    @Test
    public void theTemplateVideoMovesToItsEndPageWhereBackCloses() throws Exception {
        RewardVideoView view = showTemplate(0);
        // The template video is ended through mediaView; back on its end page then closes.
        Defaults.getInstance().end(view.mediaView, 30000);
        view.onBackPressed();
        assertEquals(List.of("show", "complete", "reward", "close"), events);

        events.clear();
        view = showTemplate(1);
        view.closeView.performClick();
        // With materialInfo's flag 1, close leaves adButton in state 2, and back then closes
        // without a reward.
        assertEquals(2, view.adButton.state);
        view.onBackPressed();
        assertEquals(List.of("show", "close"), events);

        events.clear();
        view = showTemplate(0);
        // Back before the video ends opens the reward dialog and reports no close.
        view.onBackPressed();
        assertTrue(view.rewardDialog.isShowing());
        assertEquals(List.of("show"), events);
    }
}
