/*
 * Shows the newcomer reward popup, reading its data from the NewcomerManager reward model and
 * displaying the amount in yuan or coins. Claiming starts from a button click, or from an auto
 * countdown that a shown feed ad can end early by setting videoRequested. Claiming then plays the
 * configured ad, or skips it, before the server call that opens the result dialog. The countdown
 * runnable, delayed ad posts and close-button reveal all share one handler, which
 * scheduleVideoReward clears. initData must run first, because it loads the model the other
 * methods read.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import analytics.AppBridge;

import app.ads6.AdCacheUtil;
import app.ads9.AdCallbacks;

import app.client.core.manager.SdkManager;

import app.codec.RequestBuilder;
import app.codec.ToastHelper;
import app.codec.ScaledNumberFormat;

import app.ads3.AdRequestBuilder;

import app.service.NetworkService;
import app.feed.UrlConfig;
import app.service.AbTestManager;

import connector.ConnectorWrapper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Loaded in initData; it is never null after initData returns, because a null model finishes
     * the activity.
     */
    private NewcomerRewardModel model;
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    /**
     * True only for the first display ever, since the flag is persisted in MMKV and cleared on
     * that first display.
     */
    private boolean firstShow;
    /**
     * Set by feed ad show callbacks when auto-video is on; the countdown runnable checks it to
     * stop counting and start the video at its next tick.
     */
    private boolean videoRequested;
    /**
     * Remaining auto-countdown seconds; the runnable decrements it, and onCountdownClick reads it
     * to pick the event name.
     */
    private int countdownSeconds;

    @Override
    public int getLayoutId() {
        // The same usesCheckinV1 flag also picks the result dialog class in grantReward, so layout
        // and result screen stay paired.
        return NewcomerManager.getInstance().usesCheckinV1()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a model nothing can be shown, so the user is told data is loading and the
        // activity closes.
        model = NewcomerManager.getInstance().getRewardModel();
        if (model == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        // The reward is shown in yuan above 10000 and in coins otherwise, e.g. 25000 becomes "2.5"
        // 元, while exactly 10000 stays "10000" 金币.
        int reward = model.firstReward;
        // Reading before clearing means firstShow is true for this whole first instance, including
        // its statistics events.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportNpWindow(reward, "新人礼弹窗展示");
        String text;
        String unit;
        float rewardMoney;
        if (reward > 10000) {
            rewardMoney = reward / 10000f;
            text = String.format(Locale.getDefault(), "%.1f", rewardMoney);
            unit = "元";
            setViewText(R.id.tv_money, text);
            setViewText(R.id.tv_unit, unit);
        } else {
            rewardMoney = reward;
            text = String.format(Locale.getDefault(), "%d", reward);
            unit = "金币";
            setViewText(R.id.tv_money, text);
            setViewText(R.id.tv_unit, unit);
        }

        countdownLayout = findViewById(R.id.ll_countdown);
        // The click captures the reward values computed above so the video and result screens show
        // the same amount and unit.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(reward, rewardMoney, unit));
        findViewById(R.id.iv_countdown_video).setVisibility(model.isNpVideoTypeDisabled() ? View.GONE : View.VISIBLE);

        if (model.isAutoGetVideo) {
            // Counts down one second per tick, e.g. with 3 it shows 3, 2, 1, then at 0 shows 0 and
            // schedules the video; a shown feed ad ends it earlier.
            countdownSeconds = model.getNpCountdown();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !videoRequested) {
                        setViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Clamped so a negative count never appears in the label.
                        setViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        scheduleVideoReward(rewardMoney, unit);
                    }
                }
            });
        } else {
            setViewText(R.id.tv_countdown, "领取奖励");
        }
        if (model.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            // The close button only appears after a delay of 2000 ms; scheduleVideoReward clears
            // this post if the claim starts first.
            handler.postDelayed(this::showCloseButton, 2000);
        }
        AbTestManager.getConfigLoader().fetchConfig(this::showFeedAd);
    }

    /**
     * Clearing every handler callback stops the countdown and any pending close-button reveal, so
     * only one claim path continues.
     */
    private void scheduleVideoReward(float rewardMoney, String unit) {
        handler.removeCallbacksAndMessages(null);
        // Both the click and the countdown end route through this throttle key, with an 800 value,
        // before the video starts.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startRewardVideo(rewardMoney, unit), 800);
    }

    private void onCountdownClick(int reward, float rewardMoney, String unit) {
        // When the countdown has already run out, a fixed decoded event name is reported instead
        // of the manual-click name.
        String event = model.isAutoGetVideo && countdownSeconds <= 0
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"))
                : "新人礼按钮点击";
        reportNpWindow(reward, event);
        scheduleVideoReward(rewardMoney, unit);
    }

    private void onCloseClick() {
        // Cancels the countdown and delayed posts before showing the close interaction ad, whose
        // listener is a ConnectorWrapper around this activity.
        handler.removeCallbacksAndMessages(null);
        AbTestManager.getAdManager().loadInteraction(
                new AdRequestBuilder(activityRef.get())
                        .setTitle("np_close_newinteraction"),
                new ConnectorWrapper(this));
    }

    /**
     * Caches the award feed unless the lookup answered "b" or the ad SDK is not yet initialized.
     */
    private void onResultFeedResult(String code) {
        if (!"b".equals(code) && SdkManager.getInstance().isSdkInitialized()) {
            AdCacheUtil.cacheFeedFor(activityRef.get(), "np_award_feed");
        }
    }

    private void onAwardFeedResult(String code) {
        if (!"b".equals(code) && SdkManager.getInstance().isSdkInitialized()) {
            AdCacheUtil.cacheFeedFor(activityRef.get(), "np_award_feed");
        }
    }

    private void reportNpWindow(int reward, String s) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstShow)
                .params("np_event", s).send();
    }

    /**
     * Disables the button and hides the close button so the claim cannot be restarted or abandoned
     * mid-flow.
     */
    private void startRewardVideo(float rewardMoney, String unit) {
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // With video disabled the reward is granted directly with isSkip true, which takes the
        // server path in grantReward.
        if (model.isNpVideoTypeDisabled()) {
            // 不播放视频
            grantReward(true, rewardMoney, unit);
        } else {
            // The ad is posted 2000 ms later; meanwhile VideoRewardTempActivity shows text such as
            // "+2.5元", or "+500.0金币" for 500 coins.
            handler.postDelayed(() -> showRewardAd(rewardMoney, unit), 2000L);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(),
                    "+%.1f%s", rewardMoney, unit));
            startActivity(intent);
        }
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void showRewardAd(float rewardMoney, String unit) {
        // Type three uses an interaction ad, type two a full-screen video, and any other type a
        // reward video; ads load with setShowAd(false).
        boolean fullScreen = model.isNpVideoTypeTwo();
        if (model.isNpVideoTypeThree()) {
            AbTestManager.getAdManager().loadInteraction(new AdRequestBuilder(activityRef.get(), "np_interaction"), new AdCallbacks.AdEventListener2() {
                @Override
                public void onResponse(boolean isSkip) {
                    onRewardResponse(rewardMoney, unit, isSkip, null);
                }

                @Override
                public void onAdShow() {
                    // The award feed is prepared once the ad is on screen, so it is ready for the
                    // result screen.
                    loadAwardFeed();
                }
            });
        } else {
            AbTestManager.getAdManager().loadRewardVideo(
                    new AdRequestBuilder(activityRef.get())
                            .setTitle(fullScreen ? "np_fullscreen" : "np_reward")
                            .setFullScreen(fullScreen)
                            .setShowAd(false),
                    new AdCallbacks.AdEventListener() {
                        @Override
                        public void onVideoShow(String reward) {
                            loadAwardFeed();
                        }

                        @Override
                        public void onResponse(boolean isSkip, String reward) {
                            onRewardResponse(rewardMoney, unit, isSkip, reward);
                        }
                    });
        }
    }

    /**
     * isSkip is passed straight to grantReward, where true claims on the server; money is null for
     * the interaction ad.
     */
    private void onRewardResponse(float rewardMoney, String unit, boolean isSkip, String money) {
        grantReward(isSkip, rewardMoney, unit);
        AppBridge.reportEvent("npVideo", money, null, null, null, null);
    }

    private void loadAwardFeed() {
        // Skipped entirely when the ad rule ignores the award feed.
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            AbTestManager.getConfigLoader().fetchParameterByType(
                    ScaledNumberFormat.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onAwardFeedResult);
        }
    }

    private void grantReward(boolean isSkip, float rewardMoney, String unit) {
        // The check-in feed is cached on both branches before the outcome is known.
        AbTestManager.getConfigLoader().fetchConfig(this::showCheckinFeed);
        if (isSkip) {
            // Only after Home/DoFirst succeeds does the result dialog open; onFinish closes this
            // popup after success or error.
            RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "Home/DoFirst")
                    .send(new NetworkService.ResponseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            if (NewcomerManager.getInstance().usesCheckinV1()) {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialogV1.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            }
                            intent
                                    .putExtra("coin", String.format(Locale.getDefault(), "%.1f", rewardMoney))
                                    .putExtra("unit", unit);
                            startActivity(intent);
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", response.optInt("coin"))
                                    .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String error) {
                            // On error the reward timer is rescheduled and the newcomer flow
                            // re-entered, as on the not-skipped branch.
                            notifyRewardClosed(false);
                        }

                        @Override
                        public void onFinish(boolean isSuccess) {
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                    });
        } else {
            notifyRewardClosed(false);
            finish();
        }
    }

    /**
     * false schedules the reward timer before re-entering the newcomer flow; every call shown here
     * passes false.
     */
    private void notifyRewardClosed(boolean isClose) {
        if (!isClose) {
            NewcomerManager.getInstance().scheduleRewardTimer();
        }
        NewcomerManager.getInstance().enterNewcomer(activityRef.get());
    }

    private void showFeedAd(JSONObject config) {
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_newfeed) {
            // isNativefeed in the A/B config chooses the native feed view over the regular one; a
            // missing view is skipped.
            if (config != null && config.optBoolean("isNativefeed")) {
                PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.NativeAdListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            if (model.isAutoGetVideo) {
                                // Only marks the video as requested when auto-video is on, so a
                                // manual flow never starts the video from an ad show.
                                videoRequested = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    nativeFeedAdView.show();
                }
            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    if (model.isAutoGetVideo) {
                        feedAdView.setListener(new AdCallbacks.InterstitialAdListener() {
                            @Override
                            public void onAdShow() {
                                videoRequested = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.show();
                }
            }
        } else {
            // With feeds ignored nothing can end the countdown early, so the flag stays false.
            videoRequested = false;
        }

        // Without a video the award feed is cached; otherwise the video ad that will be played.
        if (model.isNpVideoTypeDisabled()) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
                AbTestManager.getConfigLoader().fetchParameterByType(ScaledNumberFormat.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        this::onResultFeedResult);
            }
        } else if (model.isNpVideoTypeTwo()) {
            AdCacheUtil.cacheFullscreenFor(activityRef.get(), "np_fullscreen");
        } else if (!model.isNpVideoTypeThree()) {
            AdCacheUtil.cacheVideoFor(activityRef.get(), "np_reward");
        }
    }

    /**
     * Prefetches the check-in feed in native or regular form, following the same isNativefeed
     * switch as showFeedAd.
     */
    private void showCheckinFeed(JSONObject config) {
        if (config != null && config.optBoolean("isNativefeed")) {
            AdCacheUtil.cacheNativeFeedFor(
                    activityRef.get(), "checkin_nativiefeed");
        } else {
            AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_newfeed");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, with onBackPressed empty, means the popup can only be left
        // through the claim or close paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Used as an exit path: reschedules the timer, re-enters the newcomer flow and closes.
     */
    public void close(boolean isCancel) {
        notifyRewardClosed(false);
        finish();
    }

}
