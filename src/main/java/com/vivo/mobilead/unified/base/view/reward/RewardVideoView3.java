/*
 * Runs a rewarded interactive-video ad inside a floating ad container. bindAd stores the ad data,
 * creates a player view from the cache path of the interactive video URL, and lays an
 * InteractiveAdView over it. After the player reports a successful load, a one-second main-thread
 * tick counts elapsed seconds. It shows the close button after the close delay and grants the
 * reward after the reward duration. Dialog show and dismiss pause and resume both the player and
 * the tick through the shared paused flag. Clicks, first display, closing and retain-dialog
 * actions go to the reward listener and the reporter classes.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.vivo.ad.model.AdExtraInfo;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdLinkInfo;
import com.vivo.ad.model.AdVideoInfo;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.event.AdEventType;

import java.util.HashMap;
import java.util.Map;

import app.ad.multi.AdRecord;
import app.archive.ImageCacheManager;
import constants.AdTypeConstants;
import ad.loader2.VivoAdError2;

import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import ad.privacy.AdClickHandler;
import ad.privacy.ToastUtil;

import player.VideoPlayerFactory;

import listener.AdConfig2;
import listener.DialogActionListener;
import listener.DownloadListener2;
import listener.InteractiveCallback;

import appinfo.AppInfo;
import appinfo.AppInfoCallback;
import appinfo.AppInstallHelper;

import thread.UiTask;

@SuppressWarnings("unused")
public class RewardVideoView3 extends AbstractFloatAdView {

    /**
     * Overlay created in bindAd. The tick, the player callbacks, the pre-draw listener and the
     * click reporting all dereference it, so bindAd must run before any of them fire.
     */
    private InteractiveAdView interactiveView;
    /**
     * 视频总时长
     */
    private int totalDuration;
    /**
     * 展示关闭控件时间
     */
    private int closeCountdown;
    /**
     * 视频的播放位置
     */
    private int elapsedSeconds;
    /**
     * Set at most once per bind, either by the tick reaching totalDuration or by a retain-dialog
     * click. It lets the close click finish the ad instead of opening the retain dialog.
     */
    private boolean rewarded;
    /**
     * Used as the mute state. It starts false, each mute click flips it and hands the new value to
     * the player, so the first click passes true.
     */
    private boolean finished;
    /**
     * True while the retain dialog is up. onVideoStart2 neither resumes the player nor restarts
     * the tick while it is set.
     */
    private boolean paused;
    /**
     * Set on a player load error. The close click then finishes the ad at once, with no retain
     * dialog and no reward.
     */
    private boolean loadFailed;
    private String requestId;
    private int adType;
    private int position;
    private AdItemInfo adModel;
    private BackUrlInfo backUrlInfo;
    /**
     * The only scheduler for the countdown tick. Once cancelCountdown sets it to null it is never
     * recreated in this class, so the countdown cannot start again.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards the pre-draw listener so the show callback and show reports are sent at most once for
     * this instance.
     */
    private boolean shown;

    /**
     * Player view from VideoPlayerFactory. It stays null when the host context is not an Activity
     * or creation fails; pause, resume, mute and release are still called with it.
     */
    private View adView;

    private AdRecord rewardVideoAdListener;
    private AdConfig2 mediaListener;
    /**
     * One tick per second. Example with totalDuration 15 and closeCountdown 5: ticks 1 to 4 update
     * the countdown, tick 5 shows the close button but keeps ticking, and tick 15 grants the
     * reward and cancels. With closeCountdown 20 instead, ticks 16 to 19 only hide the countdown
     * and tick 20 shows the button and cancels. If totalDuration is 0, the first tick grants the
     * reward.
     */
    private UiTask countdownRunnable = new UiTask() {
        @Override
        public void runSafely() {
            elapsedSeconds++;
            if (elapsedSeconds >= totalDuration && !rewarded) {
                rewarded = true;
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onRewardVerify();
                }
                interactiveView.hideCountdown();
                // Once rewarded and the close button is shown, cancelCountdown nulls the handler,
                // so the tick does not reschedule itself and every later handler call in this
                // class is skipped.
            } else {
                if (rewarded) {
                    interactiveView.hideCountdown();
                } else {
                    interactiveView.updateCountdown(totalDuration, elapsedSeconds);
                }
            }
            // The close button is shown again on every tick past the delay. Cancelling waits until
            // both conditions hold, so an unrewarded user keeps ticking toward the reward.
            if (elapsedSeconds >= closeCountdown) {
                InteractiveAdView view = interactiveView;
                view.showCloseButton();
                if (rewarded) {
                    cancelCountdown();
                }
            }
            // Self-rescheduling keeps the one-second tick going until the reward is reached and
            // the close button shown, or refresh clears the queue.
            if (handler != null) {
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };
    /**
     * Player callbacks. Only click, load success and load error act; the other callbacks are left
     * empty.
     */
    private final VideoPlayerFactory.AdCallback mediaEventListener = new VideoPlayerFactory.AdCallback() {
        @Override
        public void onClick(Map playerContext, String playerId, VideoPlayerFactory.VideoState prevState, int currentState,
                        String mediaUrl, int reason, Map extraInfo) {
            // Any exception from click handling or reporting is swallowed, so a failing click
            // leaves playback and the countdown untouched.
            try {
                AppInstallHelper.setAppInfoCallback(adModel, jumpListener);
                boolean hasFourthFlag = AdFlagUtil.hasFourthFlag(adModel);
                // Click area 6 and the false flag passed to handleClick distinguish a click on the
                // player surface from touchListener, which passes true.
                adModel.setClickArea(6);
                int clickType = AdClickHandler.handleClick(
                        getContext(),
                        adModel,
                        hasFourthFlag,
                        false,
                        requestId,
                        adModel.getPositionId(),
                        backUrlInfo,
                        adType,
                        position);
                // Player clicks carry no coordinates, so all four positions are reported as -999,
                // with type 6 and subtype 1.
                reportClickEvent(
                        clickType,
                        -999,
                        -999,
                        -999,
                        -999,
                        6,
                        1,
                        hasFourthFlag,
                        com.vivo.mobilead.model.event.ClickInfo.CLICK);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClick();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onLoadSuccess(Map playerContext, String playerId, int currentState, Map extraInfo) {
            // Resets the display to zero elapsed seconds. Earlier queued ticks are removed before
            // the first tick is posted, so only one tick chain runs.
            interactiveView.updateCountdown(totalDuration, 0);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(countdownRunnable, 1000);
            }
            // The fifth argument 1 with code 0 marks a successful load. onLoadError sends 0 with
            // 402135.
            AdReporter3.reportInteractiveLoad(
                    adModel,
                    "9",
                    adModel.getMaterialId(),
                    "2",
                    1,
                    0);
        }

        @Override
        public void onBuffering(Map playerContext, String playerId, String url, int cacheMs, Map extraInfo) {

        }

        @Override
        public void onStateChanged(Map playerContext, String playerId, VideoPlayerFactory.VideoState lastState,
                       String mediaUrl, int reason, Map extraInfo) {

        }

        @Override
        public void onLoadError(Map playerContext, String playerId, Map extraInfo) {
            loadFailed = true;
            // Shows the close button right away, because no countdown will start without a
            // successful load.
            interactiveView.showCloseButton();
            if (mediaListener != null) {
                VivoAdError2 error = new VivoAdError2(402135, "互动广告加载出错");
                mediaListener.onVideoError(error);
            }
            AdReporter3.reportInteractiveLoad(
                    adModel,
                    "9",
                    adModel.getMaterialId(),
                    "2",
                    0,
                    402135);
        }

        @Override
        public void onVideoSizeChanged(Map playerContext, String playerId, int videoWidth, int videoHeight,
                       int durationMs, Map extraInfo) {

        }

        @Override
        public void onProgress(Map playerContext, String playerId, int seekPositionMs,
                      int videoDurationMs, Map extraInfo) {

        }

        @Override
        public void onSeek(Map playerContext, String playerId, int fromMs, int toMs,
                       int durationMs, Map extraInfo) {

        }

        @Override
        public void onPlayError(Map playerContext, String playerId, VideoPlayerFactory.VideoState lastState,
                      int errorCode, Map extraInfo) {


        }

        @Override
        public void onTimeUpdate(Map playerContext, String playerId, int prevTimeMs, int sinkTimeMs,
                       int errorCode, Map extraInfo) {

        }

        @Override
        public void onRelease(Map playerContext, Map extraInfo) {

        }
    };
    private InteractiveCallback actionListener = new InteractiveCallback() {
        @Override
        public void onClick(int type, int keyCode, com.vivo.mobilead.model.event.ClickInfo clickInfo) {
        }

        @Override
        public void onAdReady() {
        }

        @Override
        public void onResume() {
            // Resuming only takes effect when the retain dialog is not up, since onVideoStart2
            // checks paused.
            onVideoStart2();
        }

        @Override
        public void onMuteClick() {
            finished = !finished;
            VideoPlayerFactory.getInstance().setMute(adView, finished);
        }

        @Override
        public void onDialogDismiss() {
            // paused must be cleared before onVideoStart2, which does nothing while the flag is
            // set.
            paused = false;
            onVideoStart2();
        }

        @Override
        public void onDialogShow() {
            paused = true;
            // refresh pauses the player and drops queued ticks, so the elapsed count is frozen
            // while the dialog is visible.
            refresh();
        }

        @Override
        public void onClose() {
            closeAd(0);
        }

        @Override
        public void onCloseClick() {
            // Finishes immediately after a load error or after the reward. Otherwise the retain
            // dialog is shown, and the ad stays open.
            if (loadFailed) {
                closeAd(0);
            } else {
                if (rewarded) {
                    closeAd(0);
                } else {
                    interactiveView.showRetainDialog();
                }
            }
        }
    };

    public RewardVideoView3(Context context) {
        this(context, null);
    }

    public RewardVideoView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardVideoView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init is empty here, so all view setup happens later in bindAd.
        init();
    }

    @Override
    public void init() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pre-draw listener is tied to window attachment and removed again on detach or reset.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }


    @Override
    public void setMediaListener(AdConfig2 mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    public void setRewardVideoAdListener(AdRecord rewardVideoAdListener) {
        this.rewardVideoAdListener = rewardVideoAdListener;
    }

    @Override
    public void reset() {
        // Releases the player and clears the app-info callback registered for this ad on click.
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        VideoPlayerFactory.getInstance().release(adView);
        AppInstallHelper.clearAppInfoCallback(adModel);
    }


    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (!shown) {
                // isShown checks that this view and all its ancestors are visible, so the show
                // report waits for the first draw in which the ad is visible. Returning true lets
                // every draw proceed.
                if (isShown()) {
                    shown = true;
                    if (rewardVideoAdListener != null) {
                        rewardVideoAdListener.onAdShow();
                    }

                    AdReporter3.reportAdShow(
                            adModel,
                            interactiveView.getIconStatus(),
                            requestId,
                            adModel.getPositionId(),
                            AdTypeConstants.AdConstants.AD_SOURCE + "",
                            adType,
                            -999);
                    AdReporter2.report(
                            adModel,
                            AdEventType.SHOW,
                            requestId);
                }
            }
            return true;
        }
    };

    @Override
    public void bindAd(AdItemInfo model, BackUrlInfo backUrl, String requestId, int position, int adType) {
        adModel = model;
        this.requestId = requestId;
        this.adType = adType;
        this.backUrlInfo = backUrl;
        this.position = position;
        if (model == null) {
            return;
        }
        // 创建视频播放view，加载视频
        if (model.getInteractiveVideo() != null && !TextUtils.isEmpty(model.getInteractiveVideo().getUrl())) {
            System.currentTimeMillis();
            // A player is created only when the host context is an Activity. Otherwise adView
            // stays null and error 402129 is reported when a listener is set.
            if (this.hostContext instanceof Activity) {
                adView = VideoPlayerFactory.getInstance().createView((Activity) hostContext, hostContext.getApplicationContext(), ImageCacheManager.getInstance().getCachePath(model.getInteractiveVideo().getUrl()), true,
                        null, 0, null, mediaEventListener);
            }
            if (adView != null) {
                addView(adView);
            } else {
                if (mediaListener != null) {
                    VivoAdError2 error = new VivoAdError2(402129, "视频播放出错，建议重试");
                    mediaListener.onVideoError(error);
                }
            }
        }

        // Without extra info both closeCountdown and totalDuration keep their values, which are 0
        // on a fresh instance. The first tick then shows the close button and grants the reward.
        if (model.getExtraInfo() != null) {
            AdExtraInfo extra = model.getExtraInfo();
            closeCountdown = extra.getCloseDelay();
            totalDuration = extra.getRewardDuration();
            // Bit 2 of the extra flags decides the boolean passed to updateFloatView. Both
            // branches pass the same model and touchListener.
            if (1 == ToastUtil.getBit(extra.getFlags(), 2)) {
                updateFloatView(model, true, touchListener);
            } else {
                updateFloatView(model, false, touchListener);
            }
        }

        // The overlay is added after the player view and fills the parent. Its actionListener
        // receives the close, mute and dialog events handled above.
        interactiveView = new InteractiveAdView(hostContext);
        interactiveView.initView(hostContext);
        interactiveView.initLayout(hostContext,
                0);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        addView(interactiveView, params);
        interactiveView.bindData(model, actionListener);

        interactiveView.setRequestId(requestId);
        // Fixed tip saying the interaction must be completed to receive the reward.
        // onVideoComplete replaces it.
        interactiveView.setTips("完成互动才能领取奖励");
        if (AdValidator.isValidAd(model)) {
            interactiveView.addAppInfoView(requestId);
        }
        // A close delay of 0 hides the countdown display from the start, while the tick still runs
        // once loading succeeds.
        if (closeCountdown == 0) {
            interactiveView.hideCountdown();
        }

        bindInteractiveListener();
        bindReportShowListener();
    }

    @Override
    public void onVideoStart2() {
        // Restarting replaces any queued tick and waits a full second. The elapsed count continues
        // from where it stopped and is not reset.
        if (!paused) {
            VideoPlayerFactory.getInstance().resume(adView);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    }

    @Override
    public void onVideoComplete() {
        Context context = getContext();
        if (context != null && interactiveView != null) {
            // The tip depends on whether the close button is already visible: it asks the user to
            // tap close, or to wait for the button.
            String tips = interactiveView.isCloseButtonShown() ?
                    "请点击关闭按钮进行关闭" : "请待关闭按钮出现进行关闭";
            interactiveView.setTips(tips);
        }

    }


    @Override
    public void refresh() {
        // Pauses playback and removes queued ticks while leaving the handler in place, so
        // onVideoStart2 can restart the countdown.
        VideoPlayerFactory.getInstance().pause(adView);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void cancelCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // After this the handler is permanently gone, which stops the self-rescheduling in the
            // tick.
            handler = null;
        }
    }

    /**
     * The listener is notified before the hosting Activity is finished and the close is reported.
     * type selects the report values.
     */
    private void closeAd(int type) {
        if (rewardVideoAdListener != null) {
            rewardVideoAdListener.onAdClose();
        }

        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

        // 504 is the retain-dialog close and reports 1 and 7. Any other value, such as 0 from the
        // close button, reports 5 and 6.
        if (type == 504) {
            AdReporter3.reportAdClose(
                    adModel,
                    requestId,
                    adModel.getPositionId(),
                    1,
                    0,
                    7);
        } else {
            AdReporter3.reportAdClose(
                    adModel,
                    requestId,
                    adModel.getPositionId(),
                    5,
                    0,
                    6);
        }
    }

    /**
     * 处理icon、互动、视频区域点击事件
     */
    private final DownloadListener2 touchListener = new DownloadListener2() {
        @Override
        public void onClick(
                View view,
                float dx,
                float dy,
                float ux,
                float uy, com.vivo.mobilead.model.event.ClickInfo clickInfo) {
            AppInstallHelper.setAppInfoCallback(adModel, jumpListener);
            boolean hasFourthFlag = AdFlagUtil.hasFourthFlag(adModel);
            adModel.setClickArea(6);
            int clickType = AdClickHandler.handleClick(
                    getContext(),
                    adModel,
                    hasFourthFlag,
                    true,
                    requestId,
                    adModel.getPositionId(),
                    backUrlInfo,
                    adType,
                    position);
            reportClickEvent(
                    clickType,
                    (int) dx,
                    (int) dy,
                    (int) ux,
                    (int) uy,
                    5,
                    2,
                    hasFourthFlag,
                    clickInfo);
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onAdClick();
            }
        }
    };

    private void bindReportShowListener() {
        // Only wires the retain dialog's show report when the overlay exists. The report is
        // skipped when the ad has no extra info.
        if (interactiveView == null) {
            return;
        }
        interactiveView.setRetainReportShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (null != adModel && null != adModel.getExtraInfo()) {
                    AdReporter3.reportRetainDialogShow(1,
                            adModel.getExtraInfo().getRetainStyle(), adModel,
                            requestId, adModel.getPositionId(),
                            AdTypeConstants.AdConstants.AD_SOURCE + "", 1);
                }
            }
        });
    }

    /**
     * x, y, dX and dY are forwarded in the order received. touchListener passes the down x and y,
     * then the up x and y, while player clicks pass -999 for all four.
     */
    private void reportClickEvent(
            int clickType,
            int x, int y, int dX, int dY,
            int type, int subType, boolean needFeedback,
            com.vivo.mobilead.model.event.ClickInfo clickInfo) {
        AdReporter3.reportAdClick(
                adModel,
                interactiveView.getIconStatus(),
                type,
                subType,
                x, y, dX, dY,
                clickType,
                requestId,
                adModel.getPositionId(),
                AdTypeConstants.AdConstants.AD_SOURCE + "",
                adType,
                needFeedback);

        AdReporter2.report(
                adModel,
                AdEventType.CLICK,
                x, y, dX, dY, -999, -999, -999, -999,
                requestId,
                null);
    }

    private void bindInteractiveListener() {
        if (interactiveView == null) {
            return;
        }
        // Handles retain-dialog actions. 504 closes the ad, 503 and 505 are clicks in two dialog
        // areas, and any other action is ignored.
        interactiveView.setInteractiveRetainClickListener(
                new DialogActionListener() {
                    @Override
                    public void onDialogAction(int x, int y,
                                   int actionType,
                                   com.vivo.mobilead.model.event.ClickInfo clickInfo) {
                        switch (actionType) {
                            case 504:
                                closeAd(504);
                                break;
                            case 503:
                            case 505:
                                AppInstallHelper.setAppInfoCallback(adModel, jumpListener);
                                Map extraData = new HashMap();
                                extraData.put("bonusStyle", String.valueOf(
                                        10));
                                boolean needFeedback;
                                // 505 reports detainArea 0, uses the third flag and click area 7.
                                // 503 reports detainArea 1, uses the fourth flag and click area 6.
                                if (actionType == 505) {
                                    extraData.put("detainArea", String.valueOf(
                                            0));
                                    needFeedback = AdFlagUtil.hasThirdFlag(adModel);
                                    adModel.setClickArea(7);
                                } else {
                                    extraData.put("detainArea", String.valueOf(
                                            1));
                                    needFeedback = AdFlagUtil.hasFourthFlag(adModel);
                                    adModel.setClickArea(6);
                                }
                                int clickType = AdClickHandler.handleRetainClick(
                                        getContext(), adModel,
                                        needFeedback, true,
                                        requestId, adModel.getPositionId(),
                                        backUrlInfo, adType, position,
                                        null);
                                // A click inside the retain dialog grants the reward if the
                                // countdown has not. Later ticks then only hide the countdown
                                // until the close delay is reached.
                                if (!rewarded) {
                                    rewarded = true;
                                    if (rewardVideoAdListener != null) {
                                        rewardVideoAdListener.onRewardVerify();
                                    }
                                    interactiveView.hideCountdown();
                                }

                                AdReporter2.report(
                                        adModel,
                                        AdEventType.CLICK,
                                        0,
                                        0,
                                        x, y,
                                        -999, -999, -999, -999,
                                        requestId,
                                        null);

                                // jumpType derivation: web or appointment ads give 3 and a missing
                                // link gives -1. A mini game gives 2 if its package is installed,
                                // otherwise 4. Otherwise an installed app gives 2, raised to 3
                                // when the video style is 1, and an app that is not installed
                                // stays 1.
                                int jumpType = 1;
                                if (adModel.isWebAd() || adModel.isAppointmentAd()) {
                                    jumpType = 3;
                                } else {
                                    AdLinkInfo adLinkInfo = adModel.getLinkInfo();
                                    if (adLinkInfo != null) {
                                        if (adModel.isMiniGameAd()) {
                                            boolean checkRes = ToastUtil.isAppInstalled(
                                                    getContext(), adLinkInfo.getMiniGamePackage());
                                            jumpType =
                                                    checkRes ? 2
                                                            : 4;
                                        } else {
                                            boolean checkRes = ToastUtil.isAppInstalled(
                                                    getContext(), adLinkInfo.getAppPackage());
                                            if (checkRes) {
                                                jumpType = 2;
                                                AdVideoInfo adVideoInfo = adModel.getVideoInfo();
                                                if (adVideoInfo != null) {
                                                    if (1 == adVideoInfo.getStyle()) {
                                                        jumpType =
                                                                3;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        jumpType = -1;
                                    }
                                }
                                // The retain click is reported with the jump type, the click type
                                // from handleRetainClick, and the extra data map holding
                                // bonusStyle 10 and the detain area.
                                AdReporter3.reportRetainClick(
                                        adModel,
                                        jumpType,
                                        4,
                                        1,
                                        0,
                                        0,
                                        x, y,
                                        clickType,
                                        requestId,
                                        adModel.getPositionId(),
                                        AdTypeConstants.AdConstants.AD_SOURCE + "",
                                        1,
                                        false,
                                        "",
                                        -999,
                                        needFeedback,
                                        extraData);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Registered on each click. App info is handed to AppInstallHelper only when the view's
     * context is an Activity; otherwise it is dropped.
     */
    private AppInfoCallback jumpListener = new AppInfoCallback() {
        @Override
        public void onAppInfo(AppInfo model) {
            Context context = getContext();
            if (context instanceof Activity) {
                AppInstallHelper.handleAppInfo(model, adModel, (Activity) context);
            }
        }
    };
}
