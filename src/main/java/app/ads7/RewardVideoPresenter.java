/*
 * Shows a TTRewardVideoAd for one ad slot and passes its events to a RewardVideoListener.
 * showRewardVideo checks the SDK manager first. It then either takes a ready ad from AdManager2,
 * or schedules a timeout and loads one. Both paths end in showLoadedAd, which attaches interaction
 * and download listeners and then shows the ad on the UI thread. The fields rewardVideoAd and
 * tipsDialog are shared across these callbacks. So are the cached packageInfo, packageName and
 * appName.
 */
package app.ads7;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.callback.RewardVideoLoader;
import app.ads10.RewardVideoLoadCallback;
import ad.manager.AdSdkManager;
import ad.select.ActivityOverlayManager;
import ad.select.AdManager2;
import ad.select.SystemUtils;
import app.model.AdConfig3;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.AppConfig;
import app.model.EventReport;

import codec.StringDecoder;

/**
 * 激励视频适配器
 */
public class RewardVideoPresenter extends AdBaseAdapter  implements RewardVideoLoader {

    /**
     * Created only in showLoadedAd when the template flag matches, and otherwise left as it was,
     * so every callback null-checks it before use.
     */
    private ActivityOverlayManager tipsDialog;
    /**
     * Set from either the taken ad or the load callback; showLoadedAd dereferences it without a
     * null check, so it must be assigned before that call.
     */
    private TTRewardVideoAd rewardVideoAd;
    public RewardVideoPresenter(AdSlotConfig adSlotConfigNew, AdInfo adInfo, String adtag, Activity activity) {
        super(adSlotConfigNew, adInfo, adtag, activity,true);
    }

    /**
     * 加载激励视频
     *
     * @param callback 回调
     */
    @Override
    public void showRewardVideo(@NonNull RewardVideoLoader.RewardVideoListener callback) {
        // With no ad manager nothing can load, so the listener gets event 2400 with the slot's
        // channel and tag, and no report builder is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onAdEvent(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getConfig().getChannel(), getAdTag());
            return;
        }
        // Type 4 is used here, in loadAd and in reportCode, so all three refer to the same ad
        // kind.
        reportBuilder = EventReport.create(task, 4, getConfig());
        // A ready ad is shown at once and no timeout is scheduled for this path.
        rewardVideoAd = AdManager2.getInstance().takeRewardAd(getConfig());
        if (rewardVideoAd!=null){
            showLoadedAd(callback);
        }else {
            // The timeout is armed only on the loading path; the error, show, close and
            // video-error callbacks each call timeout.onTimeout() when it is set.
            scheduleTimeout();
            AdManager2.getInstance().loadAd(task, getConfig(), 4, new RewardVideoLoadCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // The field is assigned before showLoadedAd because that method reads
                    // rewardVideoAd rather than taking the ad as an argument.
                    rewardVideoAd = ttRewardVideoAd;
                    showLoadedAd(callback);
                }

                @Override
                public void onError(int code, String message) {
                    // On load failure the SDK's message is both reported and sent to the listener
                    // with code 2400, after the timeout is triggered.
                    if (timeout!=null){
                        timeout.onTimeout();
                    }
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    callback.onAdEvent(2400, message, getConfig().getChannel(), getAdTag());
                }
            });
        }

    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoLoader.RewardVideoListener callback, boolean progressMode) {
        // progressMode is ignored, so both overloads behave identically.
        showRewardVideo(callback);
    }

    /**
     * 绑定监听并展示已加载的激励视频
     */
    private void showLoadedAd(@NonNull RewardVideoLoader.RewardVideoListener callback) {
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig!=null){
            AppConfig template = adConfig.getTemplate();
            if (template!=null){
                // The overlay is attached only when the config, its template and the template's
                // flag all match; if any level is null, tipsDialog keeps its previous value.
                if (StringDecoder.decode(new byte[]{-3}, new byte[]{-52, 6}).equals(template.getShowRewardVideoTips())){
                    tipsDialog = new ActivityOverlayManager();
                    tipsDialog.observe(getActivity());
                }
            }
        }
        // Both listeners are attached before the show call at the end, so events from the first
        // frame onward reach them.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow(null);
                if (timeout!=null){
                    timeout.onTimeout();
                }
                // On show, reportCode records the channel with type 4 and the overlay is resumed
                // after the listener is notified.
                reportCode(getConfig().getChannel(),4);
                if (tipsDialog!=null){
                    tipsDialog.resume();
                }

            }

            @Override
            public void onAdVideoBarClick() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timeout!=null){
                    timeout.onTimeout();
                }
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClose(null);
                // After closing, another type-4 load is started with a null callback, and the
                // overlay is closed last.
                AdManager2.getInstance().loadAd(task, getConfig(), 4,  null);
                if (tipsDialog!=null){
                    tipsDialog.onClose();
                }

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),rewardName);
                // The reward name is reported whether or not verification passed, but the listener
                // hears of the reward only when rewardVerify is true.
                if (rewardVerify) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),"");
            }

            @Override
            public void onVideoError() {
                if (timeout!=null){
                    timeout.onTimeout();
                }
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A playback error reaches the listener as event 2400 through onAdEvent, and the
                // overlay is paused rather than closed.
                callback.onAdEvent(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getConfig().getChannel(), getAdTag());
                if (tipsDialog!=null){
                    tipsDialog.pause();
                }
            }

            // Left empty, so the reward reaches the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),"");
                callback.onSkippedVideo();
                if (tipsDialog!=null){
                    tipsDialog.stop();
                }

            }
        });

        // Idle, active and paused download states are ignored; only failure, finish and install
        // are reported.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),fileName,appName));
                // Download failure goes to the listener's onError with 2400, unlike playback
                // errors, which use onAdEvent.
                callback.onError(2400,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The downloaded fileName is the key for both lookups below, and the SDK's appName
                // serves as the fallback label.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),fileName,packageNameOf(fileName),appNameOf(fileName,appName)));
                callback.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),fileName,packageNameOf(fileName),appNameOf(fileName,appName)));
                callback.onInstalled();
            }
        });

        // runOnUiThread runs the show at once when already on the UI thread and posts it
        // otherwise, so showLoadedAd may be reached from the load callback on any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * 应用的包名
     */
    private String packageName = null;
    /**
     * The result is computed once per presenter and then cached. For example, a first call with
     * file A stores A's package name, and a later call with file B still returns A's. packageInfo
     * is shared with appNameOf, so whichever runs first parses the archive. When no name is found
     * a decoded constant is used. An exception is swallowed and leaves packageName at whatever it
     * held, possibly null.
     */
    private String packageNameOf(String appName) {
        try {
            if (SystemUtils.isNullOrEmpty(packageName)){
                if (packageInfo==null){
                    packageInfo = SystemUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), appName);
                }
                if (packageInfo!=null){
                    packageName = packageInfo.packageName;
                }

                if (SystemUtils.isNullOrEmpty(packageName)){
                    packageName =  StringDecoder.decode(new byte[]{-36}, new byte[]{-15, -115});
                }
            }
        }catch (Exception e){

        }
        return packageName;
    }

    /**
     * 应用名称
     */
    private String appName = null;
    /**
     * The parameter appName holds the file path and this.appName is the cache. The label comes
     * from the PackageManager when the archive parses, or from name otherwise, and once set it is
     * never recomputed.
     */
    private String appNameOf(String appName,String name) {
        try {
            if (SystemUtils.isNullOrEmpty(this.appName)){
                if (packageInfo==null){
                    packageInfo = SystemUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), appName);
                }
                if (packageInfo!=null){
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    this.appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (SystemUtils.isNullOrEmpty(this.appName)){
                    this.appName =  name;
                }
            }
        }catch (Exception e){
            // Any failure in the lookup falls back to the label supplied by the download callback.
            this.appName = name;
        }
        return this.appName;
    }

    /**
     * 包的信息
     */
    private PackageInfo packageInfo = null;

}
