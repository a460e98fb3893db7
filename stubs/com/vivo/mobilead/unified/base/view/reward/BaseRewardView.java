// Stand-in for vivo ad SDK: the base of the reward-video pages: plays the ad's video (ad.player.Defaults), counts the reward time of its extra info, and hosts the top bar (countdown, mute, skip, close) and the end card with its replay button; the reward listener hears show, click, reward and close.
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.a;

import java.util.HashMap;
import java.util.Map;

import ad.loader2.VivoAdError2;
import ad.player.Defaults;
import ad.privacy.AdClickHandler;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import app.ad.multi.AdRecord;
import app.archive.ImageCacheManager;
import listener.AdConfig2;

public class BaseRewardView extends RelativeLayout {
    public Context context;
    public AdItemInfo adData;
    public BackUrlInfo clickSource;
    public String posId, pkgName;
    public int clickHandler, clickScene, clickExtra, elapsed, rewardSeconds;
    public Map playExtra = new HashMap();
    public boolean muted, blocked, rewardGiven, playEndSent, skipped, stopped, keepPlaying, shown, timerStopped;
    public View loadingView, infoView, cardView, barView, overlayView, backgroundView, replayButton;
    public TopBar rewardBarView;
    public Defaults.PlayerView videoPlayer;
    public AdRecord rewardListener;
    public AdConfig2 adConfig, callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed++;
            rewardBarView.countdownView.setText(String.valueOf(Math.max(rewardSeconds - elapsed, 0)));
            if (elapsed >= rewardSeconds && !rewardGiven) {
                rewardGiven = true;
                if (rewardListener != null) rewardListener.onRewardVerify();
                rewardBarView.setCloseClickable(true);
            }
            if (!rewardGiven) handler.postDelayed(this, 1000);
        }
    };

    private final Defaults.AdCallback mainVideo = new Defaults.AdCallback() {
        public void onPlayStart(Map elementMap, String params, int position, Map extraData) { startTimer(); }
        public void onProgress(Map elementMap, String params, int position, int duration, int playType, Map extraData) { }
        public void onLoadSuccess(Map elementMap, Map extraData) { if (loadingView != null) removeView(loadingView); }
        public void onDownloadStart(Map elementMap, String params, Defaults.LoadParams loadParams, String siteId, int playType, Map extraData) { }
        public void onRenderFail(Map elementMap, String params, Map extraData) {
            rewardBarView.setCloseClickable(true);
            if (adConfig != null) adConfig.onVideoError(new VivoAdError2(402129, "视频播放出错，建议重试"));
        }
        public void onVideoError(Map elementMap, String params, String errorMsg, int playType, Map extraData) { }
        public void onVideoPause(Map elementMap, String params, int position, int hasPlayTime, Map extraData) { pauseTimer(); }
        public void onVideoStop(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) { pauseTimer(); }
        public void onVideoEnd(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) { onVideoComplete(); }
        public void onVideoSkip(Map elementMap, String params, Defaults.LoadParams loadParams, int clickType, Map extraData) { onSkipRequest(); }
        public void onClick(Map elementMap, String params, Defaults.LoadParams loadParams, int clickAction, String clickSiteId, int clickType, Map extraData) {
            boolean deepLink = AdFlagUtil.hasFourthFlag(adData);
            clickHandler = AdClickHandler.handleClick(getContext(), adData, deepLink, false, posId, adData.getAdToken(), clickSource, clickScene, clickExtra);
            reportClick(-999, -999, loadParams.posX, loadParams.posY, 0.0, 0.0, 6, 1, false, "", deepLink, -1, null);
            if (rewardListener != null) rewardListener.onAdClick();
        }
    };

    /** The top bar: countdown, mute, skip and close, the ad's name, and a tip. */
    public class TopBar extends LinearLayout {
        public final TextView countdownView, muteView, skipView, closeView, adInfoView, tipView;

        TopBar(Context context) {
            super(context);
            countdownView = add("");
            muteView = add("静音");
            muteView.setOnClickListener(v -> toggleMute());
            skipView = add("跳过");
            skipView.setOnClickListener(v -> onSkipRequest());
            closeView = add("关闭");
            closeView.setOnClickListener(v -> onRewardClose());
            adInfoView = add("");
            tipView = add("");
            reset();
        }

        private TextView add(String text) {
            TextView view = new TextView(getContext());
            view.setText(text);
            addView(view);
            return view;
        }

        public void reset() {
            countdownView.setVisibility(GONE);
            skipView.setVisibility(GONE);
            closeView.setVisibility(GONE);
            adInfoView.setVisibility(GONE);
            tipView.setVisibility(GONE);
        }

        public void setCloseClickable(boolean clickable) {
            closeView.setEnabled(clickable);
            closeView.setVisibility(clickable ? VISIBLE : GONE);
        }

        public void setMuteClickable(boolean clickable) { muteView.setEnabled(clickable); }

        public void setMuteUi(boolean muted) { muteView.setText(muted ? "开声" : "静音"); }

        public void setMute(int visibility) { muteView.setVisibility(visibility); }

        public void showBar() { setVisibility(VISIBLE); }

        public void showAdInfo(String requestId) {
            adInfoView.setText(adData.t());
            adInfoView.setVisibility(VISIBLE);
        }

        /** The reward is not earned yet: the tip says so, and the video goes on. */
        public void showClose() {
            tipView.setText("观看完整视频才能获得奖励");
            tipView.setVisibility(VISIBLE);
        }
    }

    public BaseRewardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onInit();
    }

    public void onInit() {
        TextView loading = new TextView(context);
        loading.setText("加载中");
        loadingView = loading;
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rewardBarView = new TopBar(context);
        addView(rewardBarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMediaListener(AdConfig2 mediaListener) {
        adConfig = callback = mediaListener;
    }

    public void setRewardVideoAdListener(AdRecord rewardListener) {
        this.rewardListener = rewardListener;
    }

    /** Takes the ad, its back-URL info and request id, and starts its video. */
    public void onBindAd(AdItemInfo adItemInfo, BackUrlInfo backUrlInfo, String adToken, int style, int initAction) {
        adData = adItemInfo;
        clickSource = backUrlInfo;
        posId = adToken;
        clickScene = style;
        clickExtra = initAction;
        pkgName = context.getPackageName();
        rewardSeconds = adItemInfo.getExtraInfo() == null ? 0 : adItemInfo.getExtraInfo().getRewardDuration();
        if (context instanceof Activity && adItemInfo.getVideoInfo() != null) {
            String path = ImageCacheManager.getInstance().getCachePath(adItemInfo.getVideoInfo().getUrl());
            videoPlayer = (Defaults.PlayerView) Defaults.getInstance().createVideoView((Activity) context,
                    context.getApplicationContext(), path, true, null, 0, null, mainVideo);
            addView(videoPlayer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Defaults.getInstance().setMute(videoPlayer, muted);
        }
        rewardBarView.countdownView.setVisibility(VISIBLE);
        rewardBarView.skipView.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown && adData != null) {
            shown = true;
            if (rewardListener != null) rewardListener.onAdShow();
            AdReporter2.report(adData, a.a_2.SHOW, posId);
        }
    }

    public void startTimer() {
        if (!timerStopped && !rewardGiven) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void pauseTimer() {
        handler.removeCallbacks(tick);
    }

    public void stopTimer() {
        timerStopped = true;
        handler.removeCallbacks(tick);
    }

    /** The close button: the listener hears close, and the host Activity ends. */
    public void onRewardClose() {
        if (rewardListener != null) rewardListener.onAdClose();
        AdReporter3.reportAdClose(adData, posId, rewardGiven ? 1 : 0);
        if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    }

    public void toggleMute() {
        muted = !muted;
        Defaults.getInstance().setMute(videoPlayer, muted);
        rewardBarView.setMuteUi(muted);
    }

    /** Skipping ends the video and shows the end card. */
    public void onSkipRequest() {
        skipped = true;
        stopTimer();
        Defaults.getInstance().pause(videoPlayer);
        showEndCard();
    }

    /** The video played to its end: the reward, then the end card. */
    public void onVideoComplete() {
        stopTimer();
        if (!rewardGiven) {
            rewardGiven = true;
            if (rewardListener != null) rewardListener.onRewardVerify();
        }
        rewardBarView.setCloseClickable(true);
        showEndCard();
    }

    public void showEndCard() {
        Defaults.getInstance().pause(videoPlayer);
        rewardBarView.setCloseClickable(true);
        if (replayButton == null) {
            TextView replay = new TextView(context);
            replay.setText("重播");
            replay.setOnClickListener(v -> onReplay());
            replayButton = replay;
        }
        if (replayButton.getParent() == null) addView(replayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void onReplay() {
        removeView(replayButton);
        if (videoPlayer != null) videoPlayer.position = 0;
        Defaults.getInstance().play(videoPlayer);
    }

    public void onResume() {
        Defaults.getInstance().play(videoPlayer);
    }

    public void onPause() {
        Defaults.getInstance().pause(videoPlayer);
    }

    public void onStop() {
        Defaults.getInstance().pause(videoPlayer);
    }

    public void onDestroy() {
        stopped = true;
        stopTimer();
        Defaults.getInstance().release(videoPlayer);
    }

    public void reportClickAction(int x, int y, int rawX, int rawY, double dx, double dy, int area, int type,
                                  boolean auto, String extra, boolean deepLink, Object clickInfo) {
        reportClick(x, y, rawX, rawY, dx, dy, area, type, auto, extra, deepLink, -1, clickInfo);
    }

    /** Reports the click and sends its tracking URLs. */
    public void reportClick(int x, int y, int rawX, int rawY, double dx, double dy, int area, int type,
                            boolean auto, String extra, boolean deepLink, int scene, Object clickInfo) {
        AdReporter3.reportAdClick(adData, area, type, x, y, rawX, rawY, clickHandler, posId, deepLink, scene);
        AdReporter2.report(adData, a.a_2.CLICK, x, y, rawX, rawY, -999, -999, -999, -999, posId,
                clickInfo instanceof a.b ? (a.b) clickInfo : null);
    }
}
