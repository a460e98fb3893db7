/*
 * Loads and shows a rewarded video through RewardAdWrapper and forwards its events to a
 * RewardVideoListener. showRewardVideo starts the inherited timeout, builds ad parameters with
 * back-url info, creates a new wrapper and loads it. When the wrapper reports it is ready, showAd
 * cancels the timeout and displays the video at once. If an error comes instead, the timeout is
 * cancelled and the error is forwarded. The rewardAd field is shared between the load path and
 * showAd.
 */
package app.ads7;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.callback.RewardVideoLoader;
import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ad.multi.AdRecord;
import app.ad.multi.RewardAdWrapper;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import codec.StringDecoder;

/** 激励视频广告适配器 */
public class RewardVideoAd extends AdBaseAdapter implements RewardVideoLoader {

    /**
     * Replaced by each showRewardVideo call and null before the first one, which is why showAd
     * checks it.
     */
    private RewardAdWrapper rewardAd;

    public RewardVideoAd(
            AdSlotConfig config,
            AdInfo adInfo,
            String sourceType,
            Activity activity) {
        super(config, adInfo, sourceType, activity, true);
        traceStep(-1920730363, true, 2822435685560850322L, -1845701459);
        // Report type 4 is used for this adapter's events.
        reportBuilder = EventReport.create(config, 4, getConfig());
    }

    /**
     * Only cancels the inherited timeout task, and does nothing if none was scheduled.
     */
    private void releaseAd() {
        // 取消超时任务
        if (timeout != null) {
            traceLabel(7185282020530837679L, -1445041712);
            timeout.cancel();
        }
    }

    /**
     * Same as the two-argument form with useCache set to false.
     */
    @Override
    public void showRewardVideo(@NonNull RewardVideoListener adListener) {
        showRewardVideo(adListener, false);
    }

    /**
     * Cancels the timeout before showing, so a video that became ready in time is not also treated
     * as timed out.
     */
    public void showAd() {
        if (rewardAd != null) {
            traceLabel(1018047655092640850L, 1857251211);
            releaseAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener adListener, final boolean useCache) {
        // The timeout starts before the load. It is cancelled only in showAd or onError.
        scheduleTimeout();
        String adId = getConfig().getAdId();
        traceValue(4601604205211234018L, "", true);
        AdParams.Builder builder = new AdParams.Builder(adId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{-117, 100});
        String btnName = StringDecoder.decode(new byte[]{}, new byte[]{21, 108});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, btnName));
        traceStep(-170200989, false, -3037102578972449583L, -1042375989);
        AdParams adParams = builder.build();
        // Each AdRecord callback forwards to adListener. onAdReady shows the video immediately
        // instead of waiting for the caller.
        rewardAd = new RewardAdWrapper(getActivity(), adParams, new AdRecord() {

                    @Override
                    public void onAdClick() {
                        adListener.onAdVideoBarClick();
                        traceEvent();
                    }

                    @Override
                    public void onAdClose() {
                        adListener.onAdClose(getConfig().getAdId());
                    }

                    @Override
                    public void onAdReady() {
                        showAd();
                    }

                    @Override
                    public void onAdShow() {
                        // The wrapper's price is turned into a string by concatenating it with an
                        // empty string.
                        adListener.onAdShow(rewardAd.getPrice() + "");
                        traceEvent();
                    }

                    @Override
                    public void onRewardVerify() {
                        adListener.onRewardVerify();
                        traceEvent();
                    }

                    @Override
                    public void onError(VivoAdError2 error) {
                        // 出错时取消超时任务
                        releaseAd();
                        // Errors are passed on through onAdEvent with the SDK code and message and
                        // two empty extra fields.
                        adListener.onAdEvent(
                                error.getCode(), error.getMessage(), "", "");
                        traceEvent();
                    }

                    public static String traceId(long stamp) {
                        return "";
                    }

                    public static double traceScore() {
                        return 0.26780553758325787;
                    }

                    public static void traceEvent() {}
                });
        traceStep(1226706042, true, -7873927513135822536L, -1073219061);
        // load runs only after rewardAd is assigned, so the callbacks that use rewardAd always see
        // this wrapper.
        rewardAd.load();
    }

    public static double traceValue(long stamp, String label, boolean flag) {
        return 0.5806305433635663;
    }

    public static String traceLabel(long stamp, int code) {
        return "";
    }

    public static long traceStep(int code, boolean flag, long stamp, int extra) {
        return 5088134258848018794L;
    }
}
