// Stand-in for vivo ad SDK: the base of the template-rendered reward video: plays the ad's video (ad.player.Defaults), counts its reward time, hosts the close bar, the retain dialog and the template end page (RewardEndView, which the stand-in engine leaves without widgets); the reward listener hears show, click, reward and close.
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.lottie.LottieAnimationView;
import com.vivo.mobilead.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.base.view.AdActionButton;

import java.util.Map;

import ad.player.Defaults;
import ad.privacy.AdClickHandler;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import app.ad.multi.AdRecord;
import app.archive.ImageCacheManager;
import listener.AdConfig2;
import reward.endview.RewardEndView;

public class DynamicRewardAdView extends RelativeLayout {
    public final AdModel model;
    public final int sdkOrientation;
    public AdItemInfo adModel;
    public BackUrlInfo backUrlInfo;
    public String requestId, adToken;
    public int adPosition, component, clickType;
    public long totalDuration, currentPosition;
    public boolean adShown, playEnded, rewardGranted, rewardEnabled, dialogShowing, muted, shown;
    public Defaults.PlayerView mediaView;
    public AdConfig2 mediaListener;
    public AdRecord rewardVideoAdListener;
    public RewardEndView dynamicRenderer;
    public AdActionButton adButton;
    public LottieAnimationView animView;
    public TextView countdownView, closeView;
    public AlertDialog rewardDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            currentPosition += 1000;
            countdownView.setText(String.valueOf(Math.max((totalDuration - currentPosition) / 1000, 0)));
            if (currentPosition >= totalDuration) {
                rewardEnabled = true;
                updateRewardViews();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private final Defaults.AdCallback video = new Defaults.AdCallback() {
        public void onPlayStart(Map elementMap, String params, int position, Map extraData) { startTimer(); }
        public void onProgress(Map elementMap, String params, int position, int duration, int playType, Map extraData) { }
        public void onLoadSuccess(Map elementMap, Map extraData) { }
        public void onDownloadStart(Map elementMap, String params, Defaults.LoadParams loadParams, String siteId, int playType, Map extraData) { }
        public void onRenderFail(Map elementMap, String params, Map extraData) { rewardEnabled = true; updateRewardViews(); }
        public void onVideoError(Map elementMap, String params, String errorMsg, int playType, Map extraData) { }
        public void onVideoPause(Map elementMap, String params, int position, int hasPlayTime, Map extraData) { stopAllTimers(); }
        public void onVideoStop(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) { stopAllTimers(); }
        public void onVideoEnd(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) {
            currentPosition = position;
            onVideoPlayEnd();
        }
        public void onVideoSkip(Map elementMap, String params, Defaults.LoadParams loadParams, int clickType, Map extraData) { }
        public void onClick(Map elementMap, String params, Defaults.LoadParams loadParams, int clickAction, String clickSiteId, int type, Map extraData) {
            boolean deepLink = AdFlagUtil.hasPrimaryFlag(adModel);
            clickType = AdClickHandler.handleClick(getContext(), adModel, deepLink, false, requestId, adToken, backUrlInfo, 1, adPosition);
            reportClickWithArea(-999, -999, loadParams.posX, loadParams.posY, 0.0, 0.0, 6, 1, false, "", deepLink, -1, null);
            if (rewardVideoAdListener != null) rewardVideoAdListener.onAdClick();
        }
    };

    public DynamicRewardAdView(Context context, AdModel model, int sdkOrientation) {
        super(context);
        this.model = model;
        this.sdkOrientation = sdkOrientation;
        countdownView = new TextView(context);
        addView(countdownView);
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(v -> onRewardClose());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(closeView, lp);
        dynamicRenderer = new RewardEndView(context);
    }

    public void setRewardVideoAdListener(AdRecord rewardVideoAdListener) { this.rewardVideoAdListener = rewardVideoAdListener; }

    public void setMediaListener(AdConfig2 mediaListener) { this.mediaListener = mediaListener; }

    /** Takes the ad, its back-URL info and request id, hands them to the end page and starts the video; the reward time is the extra info's, in seconds. */
    public void bindAd(AdItemInfo adItemInfo, BackUrlInfo backUrlInfo, String requestId, int adPosition, int component) {
        this.adModel = adItemInfo;
        this.backUrlInfo = backUrlInfo;
        this.requestId = requestId;
        this.adPosition = adPosition;
        this.component = component;
        adToken = adItemInfo.getAdToken();
        totalDuration = adItemInfo.getExtraInfo() == null ? 0 : adItemInfo.getExtraInfo().getRewardDuration() * 1000L;
        dynamicRenderer.setData(adItemInfo, requestId, backUrlInfo, adPosition, component);
        adButton = new AdActionButton(getContext());
        adButton.setText(adItemInfo);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(adButton, lp);
        if (getContext() instanceof Activity && adItemInfo.getVideoInfo() != null) {
            String path = ImageCacheManager.getInstance().getCachePath(adItemInfo.getVideoInfo().getUrl());
            mediaView = (Defaults.PlayerView) Defaults.getInstance().createVideoView((Activity) getContext(),
                    getContext().getApplicationContext(), path, true, null, 0, null, video);
            addView(mediaView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown && adModel != null) {
            shown = true;
            if (rewardVideoAdListener != null) rewardVideoAdListener.onAdShow();
            AdReporter2.report(adModel, a.a_2.SHOW, requestId);
        }
    }

    private void startTimer() {
        if (!rewardEnabled && !dialogShowing) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void stopAllTimers() {
        handler.removeCallbacks(tick);
    }

    /** The reward time is over: the close button shows. */
    public void updateRewardViews() {
        closeView.setVisibility(VISIBLE);
    }

    /** The video played to its end: the reward once, then the ad's detail page. */
    public void onVideoPlayEnd() {
        playEnded = true;
        stopAllTimers();
        if (!rewardGranted) {
            rewardGranted = true;
            if (rewardVideoAdListener != null) rewardVideoAdListener.onRewardVerify();
        }
        rewardEnabled = true;
        updateRewardViews();
        showAdDetail();
    }

    /** Shows the ad's detail (the end page) over the video. */
    public void showAdDetail() {
        adShown = true;
        Defaults.getInstance().pause(mediaView);
        dynamicRenderer.showEndLayout();
    }

    public void onRewardClose() {
        if (rewardVideoAdListener != null) rewardVideoAdListener.onAdClose();
        AdReporter3.reportClose(adModel, requestId, adToken, rewardGranted ? 1 : 0, (int) currentPosition, 6);
        if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    }

    /** Back closes once the reward time is over; before that, it asks first. */
    public void onBackPressed() {
        if (rewardEnabled || rewardGranted) {
            onRewardClose();
        } else {
            showRewardDialog();
        }
    }

    /** Asks before the reward is given up: keep watching, or close. */
    public void showRewardDialog() {
        dialogShowing = true;
        refresh();
        rewardDialog = new AlertDialog.Builder(getContext())
                .setMessage("观看完整视频才能获得奖励")
                .setPositiveButton("继续观看", (d, w) -> {
                    dialogShowing = false;
                    onVideoStart2();
                })
                .setNegativeButton("放弃奖励", (d, w) -> {
                    dialogShowing = false;
                    onRewardClose();
                })
                .setCancelable(false)
                .show();
    }

    public void releaseMediaView() {
        if (mediaView != null) {
            currentPosition = mediaView.getCurrentPosition() > 0 ? mediaView.getCurrentPosition() : currentPosition;
            Defaults.getInstance().release(mediaView);
            removeView(mediaView);
            mediaView = null;
        }
    }

    /** Takes away the video page's bar: the countdown and the close button. */
    public void releaseHomeLayout() {
        removeView(countdownView);
        removeView(closeView);
    }

    public void reset() {
        stopAllTimers();
        releaseMediaView();
    }

    public void onVideoStart2() {
        Defaults.getInstance().play(mediaView);
        startTimer();
    }

    public void onVideoComplete() {
        showAdDetail();
    }

    public void refresh() {
        Defaults.getInstance().pause(mediaView);
        stopAllTimers();
    }

    /** Reports the click with its area and sends its tracking URLs. */
    public void reportClickWithArea(int x, int y, int rawX, int rawY, double dx, double dy, int area, int type,
                                    boolean auto, String extra, boolean deepLink, int scene, Object clickInfo) {
        AdReporter3.reportAdClick(adModel, area, type, x, y, rawX, rawY, clickType, requestId, deepLink, scene);
        AdReporter2.report(adModel, a.a_2.CLICK, x, y, rawX, rawY, -999, -999, -999, -999, requestId,
                clickInfo instanceof a.b ? (a.b) clickInfo : null);
    }
}
