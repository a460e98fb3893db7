/*
 * Robolectric tests of the multi-source reward flow: the RewardVideoAd path ending in error 40219,
 * MultiAdManager's handling of the items in one answer, playback on RewardVideoActivity, and an
 * AdAdapter's loss report. Every AdRecord and listener appends a short word to the shared heard
 * list, so each test checks the order of events with a single string comparison. setUp initializes
 * AdSdk and builds the plain Activity that the managers and ads are bound to.
 */
package app.ad.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.ad.model.AdExtraInfo;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdVideoInfo;
import com.vivo.ad.model.BidInfo;
import com.vivo.ad.model.b;
import com.vivo.ad.model.r;
import com.vivo.mobilead.unified.base.view.reward.RewardVideoView2;
import com.vivo.mobilead.unified.reward.RewardVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.callback.RewardVideoLoader;
import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.player.Defaults;
import app.ads4.AdSdk;
import app.ads7.RewardVideoAd;
import app.archive.ImageCacheManager;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import constants.AdConstants;

/**
 * AU15: mediation's vivo reward video runs the multi-source manager behind RewardAdWrapper. The
 * vivo request stand-in answers one ad without a video, so the position's one source fails and
 * the reward ends in the material error; then the source choice over an answer's items.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiAdManagerTest {
    /**
     * JUnit creates a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "105012345");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void vivoRewardVideoWithoutVideoFailsWith40219() throws Exception {
        AdSlotConfig slot = new AdSlotConfig.Builder().adCode("reward").build();
        new RewardVideoAd(slot, new AdInfo("vivo-reward", "vivo", 0), null, activity)
                .showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
                    public void onAdShow(String price) { heard.add("show " + price); }
                    public void onAdVideoBarClick() { heard.add("click"); }
                    // onAdEvent and onError both log "error" with the code, so either path yields
                    // the expected string.
                    public void onAdEvent(int code, String message, String a, String b) { heard.add("error " + code); }
                    public void onSkippedVideo() { heard.add("skip"); }
                    public void onRewardVerify() { heard.add("reward"); }
                    public void onDownloadFinished() { }
                    public void onInstalled() { }
                    public void onError(int code, String message) { heard.add("error " + code); }
                    public void onAdClose(String adCode) { heard.add("close"); }
                });
        // Polls up to 200 times at 25 ms, about 5 s, idling the main looper each round, and stops
        // at the first event heard.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Exactly one event is expected: error 40219, with no show, reward or close before it.
        assertEquals("[error 40219]", heard.toString());
    }

    @Test
    public void onlyItemsOfOfferedSourcesTakePartAndTheVivoOneWithItsVideoIsReady() {
        b pangle = new b();
        pangle.bidInfo = new BidInfo();
        pangle.bidInfo.sourceType = AdConstants.AdSource.TYPE_JS;
        MultiAdManager manager = manager();
        // A manager given only the Pangle item, which holds no bid token, ends in error 40218, the
        // first entry expected in heard.
        manager.onAdsLoaded(Arrays.asList(pangle), 3000);

        b vivo = new b();
        vivo.videoMaterial = new r();
        vivo.videoMaterial.url = "http://127.0.0.1/v.mp4";
        vivo.bidMode = 1;
        // The test expects getRank to return this item's price, 120, once the vivo item has been
        // chosen.
        vivo.price = 120;
        MultiAdManager chosen = manager();
        // The vivo item carries a video URL and becomes ready after one main-looper pass; the
        // Pangle item beside it does not block it.
        chosen.onAdsLoaded(Arrays.asList(vivo, pangle), 3000);
        ShadowLooper.idleMainLooper();
        heard.add("price " + chosen.getRank());
        assertEquals("[error 40218, ready, price 120]", heard.toString());
    }

    /** An item of a source not offered gets no adapter and is not waited for. */
    @Test
    public void anItemWithoutAdapterDoesNotHoldBackTheVivoOneAfterIt() {
        b pangle = new b();
        pangle.bidInfo = new BidInfo();
        pangle.bidInfo.sourceType = AdConstants.AdSource.TYPE_JS;
        b vivo = new b();
        vivo.videoMaterial = new r();
        vivo.videoMaterial.url = "http://127.0.0.1/v.mp4";
        // The Pangle item comes first yet adds nothing to heard, so only the vivo item's ready is
        // expected.
        manager().onAdsLoaded(Arrays.asList(pangle, vivo), 3000);
        ShadowLooper.idleMainLooper();
        assertEquals("[ready]", heard.toString());
    }

    /** The chosen vivo ad with its video plays on the vivo reward page, whose reward and close reach the listener, as RewardVideoAd shows it once ready. */
    @Test
    public void theChosenVivoVideoPlaysOnTheRewardPageUntilRewardAndClose() throws Exception {
        AdItemInfo vivo = new AdItemInfo();
        vivo.adId = "vivo-ad-1";
        vivo.videoMaterial = new AdVideoInfo();
        vivo.videoMaterial.url = "http://127.0.0.1/reward.mp4";
        vivo.extraInfo = new AdExtraInfo();
        vivo.extraInfo.rewardDuration = 30;
        // Writes one byte at ImageCacheManager's cache path for the video URL, so the video is
        // already present and nothing is downloaded.
        File file = new File(ImageCacheManager.getInstance().getCachePath(vivo.videoMaterial.url));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        // A one-element array lets the anonymous AdRecord reach the manager it is passed to,
        // because a local variable is not yet assigned inside its own initializer.
        MultiAdManager[] manager = new MultiAdManager[1];
        manager[0] = new MultiAdManager(activity, new AdParams.Builder("vivo-reward").build(), new AdRecord() {
            // Showing from onAdReady follows how RewardVideoAd shows once ready, and it starts the
            // reward page.
            public void onAdReady() { heard.add("ready"); manager[0].show(activity); }
            public void onAdShow() { heard.add("show"); }
            public void onAdClick() { heard.add("click"); }
            public void onRewardVerify() { heard.add("reward"); }
            public void onAdClose() { heard.add("close"); }
            public void onError(VivoAdError2 error) { heard.add("error " + error.getCode()); }
        });
        manager[0].onAdsLoaded(Arrays.asList(vivo), 3000);
        ShadowLooper.idleMainLooper();

        // The intent that show started builds RewardVideoActivity, made visible so its view can
        // play.
        RewardVideoActivity page = Robolectric.buildActivity(RewardVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        RewardVideoView2 view = (RewardVideoView2) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Ending the player at 30000 ms reaches the item's rewardDuration of 30 s; the reward is
        // expected to follow.
        Defaults.getInstance().end(view.videoPlayer, 30000);
        ShadowLooper.idleMainLooper();
        // Clicking the close view must log close and finish the page.
        view.rewardBarView.closeView.performClick();
        assertEquals("[ready, show, reward, close]", heard.toString());
        assertTrue(page.isFinishing());
    }

    /** A source that lost its bid reports the winner's price and the reason. */
    @Test
    public void aLostSourceReportsTheWinnersPriceAndTheReason() {
        // An anonymous subclass with an empty show is enough, because reportBidResult is
        // AdAdapter's own code; source type 1 is passed in.
        AdAdapter source = new AdAdapter(activity, new AdParams.Builder("vivo-reward").build(), 1) {
            public void show(Activity a) { }
        };
        source.ad = new b();
        source.ad.bidMode = 1;
        source.reportBidResult(400, 1);
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("AdReporter3");
        // The last AdReporter3 line is read, so any earlier line under that tag is skipped.
        String report = reports.get(reports.size() - 1).msg;
        assertTrue(report, report.contains(", 0, 400, 1, "));
    }

    /**
     * Each call builds a new manager for the vivo-reward position whose record logs events to
     * heard but never shows the ad.
     */
    private MultiAdManager manager() {
        return new MultiAdManager(activity, new AdParams.Builder("vivo-reward").build(), new AdRecord() {
            public void onAdReady() { heard.add("ready"); }
            public void onAdShow() { heard.add("show"); }
            public void onAdClick() { heard.add("click"); }
            public void onRewardVerify() { heard.add("reward"); }
            public void onAdClose() { heard.add("close"); }
            public void onError(VivoAdError2 error) { heard.add("error " + error.getCode()); }
        });
    }
}
