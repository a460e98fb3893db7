/*
 * Calls AdHelper's static entry points on a Robolectric ComponentActivity and checks what they
 * start or report. The reward offer starts RewardActivity, and the interstitial either starts
 * PopAdActivity or reports that no loader exists. A rewarded video with no ad answers failure once
 * per call, the splash reports an error, and the content feed takes over the given group.
 * Callbacks are recorded as strings in heard, and the main looper is drained wherever results
 * arrive posted.
 */
package app.ads.core.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.callback.FullScreenAdLoader;
import ad.popwindow.PopAdActivity;
import callback.AdReportUtils;
import com.ad.sdk.core.popwindow.reward.RewardActivity;
import nativead.VideoSkipListener;
import vch.qqf.common.loader.QfqAdLoader;

/** AU1, AU2, AU3: the ad facade opens the offer and ad pages, shows the content feed, and reports loads that find no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    private final List<String> heard = new ArrayList<>();

    private ComponentActivity activity() {
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Records "skip" for a skip, and each response as its success flag, "true" or "false".
     */
    private VideoSkipListener videoListener() {
        return new VideoSkipListener() {
            @Override
            public void onVideoSkip() {
                heard.add("skip");
            }

            @Override
            public void onResponse(boolean success, String message) {
                heard.add(String.valueOf(success));
            }
        };
    }

    @Test
    public void videoOfferDialogOpensTheRewardPage() {
        ComponentActivity activity = activity();
        // The offer is expected to start RewardActivity as a new activity, read back from the
        // activity's started intents.
        AdHelper.loadVideoDialogWithCount(activity, 4, "10001", "得", 500, "金币", videoListener());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rewardedVideoWithoutAnAdFailsOnce() {
        ComponentActivity activity = activity();
        // Two calls, one with auto backup on and one with a null activity, must each fail exactly
        // once, hence two false entries once the looper is drained.
        AdHelper.loadRewardedVideo(activity, new AdReportUtils().setAdCode("10001").setAutoBackup(true), videoListener());
        AdHelper.loadRewardedVideo(null, new AdReportUtils().setAdCode("10001"), videoListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false, false]", heard.toString());
    }

    @Test
    public void interstitialOpensTheAdPageOrReportsNoLoader() {
        ComponentActivity activity = activity();
        FullScreenAdLoader.FullScreenAdListener listener = new FullScreenAdLoader.FullScreenAdListener() {
            public void onAdClicked() { heard.add("click"); }
            public void onAdShow() { heard.add("show"); }
            public void onDismiss() { heard.add("dismiss"); }
            public void onError(int code, String msg) { heard.add(code + " " + msg); }
        };
        // With the last flag true the interstitial starts PopAdActivity. With false it reports 404
        // "no adloader" before any looper is drained, so that report is synchronous.
        AdHelper.loadInteractionAd(activity, 1, "10002", true, listener);
        assertEquals(PopAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdHelper.loadInteractionAd(activity, 1, "10002", false, listener);
        AdHelper.loadSplashAd(activity, new FrameLayout(activity), "10003", new QfqAdLoader.QfqSplashGoCallback() {
            public void onClick() { heard.add("splash click"); }
            public void onClose() { heard.add("splash close"); }
            public void onError() { heard.add("splash error"); }
        });
        // The splash error is also heard without draining the looper.
        assertEquals("[404 no adloader, splash error]", heard.toString());
    }

    @Test
    public void contentFeedReplacesTheGroupAndReportsItsImpressionOrError() {
        ComponentActivity activity = activity();
        FrameLayout group = new FrameLayout(activity);
        // The placeholder child must be gone afterwards: the feed replaces the group's content
        // rather than adding to it, leaving exactly one child.
        group.addView(new FrameLayout(activity));
        activity.setContentView(group);
        QfqAdLoader.QfqCpuAdCallback callback = new QfqAdLoader.QfqCpuAdCallback() {
            public void onAdShow() { heard.add("cpu show"); }
            public void onAdError(int code, String message) { heard.add("cpu error " + code); }
        };
        AdHelper.loadCpuAd(activity, group, "cpu1", callback);
        // An empty position id is reported as error code 0.
        AdHelper.loadCpuAd(activity, new FrameLayout(activity), "", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, group.getChildCount());
        // The feed view's content description joins the position id and 1022 with a slash.
        assertEquals("cpu1/1022", group.getChildAt(0).getContentDescription());
        assertEquals("[cpu show, cpu error 0]", heard.toString());
    }
}
