/*
 * Adds a second stage to the base reward view. When the reward video completes, playVideo tears
 * down the base view's ad widgets, builds a player view from the cached video file inside a
 * full-size container, and plays it. The same switch happens on skip, on close after the reward,
 * or on replay, but only while interactMode is 1 and the view is not blocked. The videoStarted
 * flag, set by playVideo and never cleared here, sends close, mute, resume, pause and stop either
 * to that player or to the base class. When endCardMode is 1, an image end card is also added
 * bottom-right, and its clicks are reported as ad clicks. onInit must run before playVideo,
 * because it creates the container that holds the player.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.report.ClickInfo;
import com.vivo.mobilead.model.report.PlayEvent;
import com.vivo.mobilead.unified.base.view.widget.AdImageView;

import java.util.Map;

import ad.player.Defaults;

import app.ad.multi.AdRecord;
import listener.AdConfig2;
import listener.DownloadListener2;

import ad.privacy.AdClickHandler;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import ad.privacy.DensityUtils;
import ad.privacy.ToastUtil;

import ad.loader2.VivoAdError2;

import app.archive.ImageCacheManager;

public class RewardVideoView2 extends BaseRewardView {

    /**
     * Read from the ad's flags in onBindAd and stays 0 when the ad has no flag info. When it is 1,
     * playVideo also shows the image end card.
     */
    private int endCardMode;
    /**
     * Read in onBindAd. When it is 1 and blocked is false, skip, close and replay start the
     * second-stage player instead of the base behaviour.
     */
    private int interactMode;

    /**
     * Player view created by Defaults in playVideo. It stays null when the context is not an
     * Activity or when creation returns nothing.
     */
    private View videoView;
    /**
     * Full-size container created in onInit that receives videoView. Views added to this view
     * after it draw above it.
     */
    private RelativeLayout containerLayout;
    private AdImageView endCardView;

    /**
     * Set by playVideo. From then on, lifecycle, mute and close calls act on videoView instead of
     * the base player.
     */
    private boolean videoStarted = false;

    public RewardVideoView2(Context context) {
        this(context, null);
    }

    public RewardVideoView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardVideoView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Resolves the local cache path for the video URL and asks Defaults for a player view wired to
     * playerListener. If no view is made, adConfig gets an error, but the method still carries on.
     * It marks videoStarted, halts the base timer, removes the loading, ad and info views, and
     * readies the reward bar. It then starts playback with the current mute setting.
     */
    private void playVideo() {

        String url = adData.getVideoInfo().getUrl();
        String path = ImageCacheManager.getInstance().getCachePath(url);
        if (context instanceof Activity) {
            videoView = Defaults.getInstance().createVideoView((Activity) context,
                    context.getApplicationContext(), path, true, null, 0, null, playerListener);
        }
        if (videoView != null) {
            containerLayout.addView(videoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (adConfig != null) {
                adConfig.onVideoError(new VivoAdError2(402129, "视频播放出错，建议重试"));
            }
        }
        videoStarted = true;

        pauseTimer();
        stopTimer();

        if (loadingView != null) {
            removeView(loadingView);
        }

        removeAdViews();

        // The bar is reset and then rebuilt. Close and mute become clickable, the mute icon
        // mirrors the muted flag, and setMute(0) is applied before the bar is shown.
        rewardBarView.reset();
        rewardBarView.setCloseClickable(true);
        rewardBarView.setMuteClickable(true);
        rewardBarView.setMuteUi(muted);
        rewardBarView.setMute(0);
        rewardBarView.showBar();

        if (infoView != null) {
            removeView(infoView);
        }

        if (AdValidator.isValidAd(adData)) {
            rewardBarView.showAdInfo(posId);
        }

        // Mute is applied right after play, so the new player keeps whatever mute state the user
        // chose during the first stage.
        Defaults.getInstance().play(videoView);
        Defaults.getInstance().setMute(videoView, muted);
        if (endCardMode == 1) {
            setEndCardVisible(true);
        }
    }

    /**
     * Detaches the base view's card, bar and overlay widgets from rewardBarView, skipping any that
     * are null. The background view is removed from whichever ViewGroup currently holds it,
     * because its parent is not fixed.
     */
    private void removeAdViews() {
        if (cardView != null) {
            rewardBarView.removeView(cardView);
        }

        if (barView != null) {
            rewardBarView.removeView(barView);
        }

        if (overlayView != null) {
            rewardBarView.removeView(overlayView);
        }

        if (backgroundView != null) {
            ViewParent parent = backgroundView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(backgroundView);
            }
        }
    }

    /**
     * Builds the end card lazily on the first true call and reuses it afterwards, so notifyLoad
     * and the click listener are set up only once. Later calls only switch between VISIBLE and
     * GONE, and skip the change when the view is already in that state.
     */
    private void setEndCardVisible(boolean visible) {
        if (visible) {

            if (endCardView == null && getContext() != null) {
                Context context = getContext();
                if (callback != null) {
                    callback.notifyLoad();
                }

                endCardView = new AdImageView(getContext());
                endCardView.bindAd(adData, context);

                RelativeLayout.LayoutParams linearLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                linearLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Orientation value 2 gets an 86dp bottom margin; every other value, and a missing
                // video info, gets 126dp.
                if (null != adData && null != adData.getVideoInfo() && adData.getVideoInfo().getOrientation() == 2) {
                    linearLayout.bottomMargin = DensityUtils.dpToPx(context, 86);
                } else {
                    linearLayout.bottomMargin = DensityUtils.dpToPx(context, 126);
                }

                endCardView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(endCardView, linearLayout);

                endCardView.setDownloadListener(new DownloadListener2() {
                    @Override
                    public void onClick(View view, float x, float y, float rx, float ry, com.vivo.mobilead.model.event.ClickInfo clickInfo) {
                        // Click area 6 is stored on the ad before handling, and the returned
                        // handler is kept in clickHandler. The view-relative and raw coordinates
                        // are truncated to int for the report.
                        boolean isDpDirect = AdFlagUtil.hasFourthFlag(adData);
                        adData.setClickArea(6);
                        clickHandler = AdClickHandler.handleClick(
                                getContext(), adData, isDpDirect, true, posId, adData.getAdToken(),
                                clickSource, 1, clickExtra
                        );

                        reportClickAction((int) x, (int) y, (int) rx, (int) ry,
                                0.0, 0.0, 5, 2,
                                false, "", isDpDirect, clickInfo);

                        if (rewardListener != null) {
                            rewardListener.onAdClick();
                        }
                    }
                });
            }

            if (endCardView != null && endCardView.getVisibility() != VISIBLE) {
                endCardView.setVisibility(VISIBLE);
            }
        } else {
            if (endCardView != null && endCardView.getVisibility() != GONE) {
                endCardView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setMediaListener(AdConfig2 mediaListener) {
        super.setMediaListener(mediaListener);
    }

    @Override
    public void setRewardVideoAdListener(AdRecord rewardListener) {
        super.setRewardVideoAdListener(rewardListener);
    }

    @Override
    public void onRewardClose() {

        if (videoStarted) {

            if (rewardListener != null) {
                rewardListener.onAdClose();
            }

            // The position comes from the base videoPlayer, not from videoView, and is 0 when
            // there is no base player.
            int currentPos = videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();
            AdReporter3.reportPlayEnd(adData, posId, adData.getAdToken(), 1, currentPos, 7);

            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }

        } else if (!blocked && interactMode == 1) {

            if (rewardGiven) {
                playVideo();
            } else {
                rewardBarView.showClose();
            }
        } else {
            super.onRewardClose();
        }
    }

    @Override
    public void toggleMute() {

        // After the switch, the muted flag is flipped here and applied to videoView. Before the
        // switch, the base class owns mute.
        if (videoStarted) {
            muted = !muted;
            Defaults.getInstance().setMute(videoView, muted);
        } else {
            super.toggleMute();
        }
    }

    @Override
    public void onSkipRequest() {
        // Skipping jumps straight to the second stage without setting rewardGiven.
        if (!blocked && interactMode == 1) {
            playVideo();
        } else {
            super.onSkipRequest();
        }
    }

    @Override
    public void onInit() {
        // The container is created before super.onInit, so it exists for any later playVideo call
        // and sits beneath views added afterwards.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerLayout = new RelativeLayout(context);
        addView(containerLayout, layoutParams);

        super.onInit();
    }

    @Override
    public void onDestroy() {
        // videoView is passed as it stands, even when the second stage never created it.
        Defaults.getInstance().release(videoView);
        super.onDestroy();
    }

    @Override
    public void onVideoComplete() {

        if (adConfig != null) {
            adConfig.notifyComplete();
        }

        int videoDuration = videoPlayer == null ? 0 : videoPlayer.getDuration();
        AdReporter3.reportVideoDuration(adData, videoDuration, -1, 1, posId, adData.getAdToken());

        if (!playEndSent) {
            playEndSent = true;
            AdReporter2.report(adData, PlayEvent.PLAYEND, posId);
        }

        stopTimer();

        if (!rewardGiven) {
            rewardGiven = true;
            if (rewardListener != null) {
                rewardListener.onRewardVerify();
            }
        }

        playVideo();
    }

    @Override
    public void onBindAd(AdItemInfo adItemInfo, BackUrlInfo backUrlInfo, String adToken, int style, int initAction) {
        super.onBindAd(adItemInfo, backUrlInfo, adToken, style, initAction);

        // the end-stage behaviour comes from the ad's flag bits
        if (adItemInfo.getFlagInfo() != null) {
            // Each getBit call reads one position of the flags int. Without flag info, both modes
            // keep 0, which turns off the end card and the skip, close and replay redirection.
            int flags = adItemInfo.getFlagInfo().getFlags();
            endCardMode = ToastUtil.getBit(flags, 2);
            interactMode = ToastUtil.getBit(flags, 1);
        }

    }

    @Override
    public void onResume() {

        // While stopped is set, resume does nothing. Otherwise the active player, either videoView
        // or the base one, continues.
        if (!stopped) {

            if (videoStarted) {
                Defaults.getInstance().play(videoView);
            } else {
                super.onResume();
            }
        }
    }

    @Override
    public void onPause() {

        // With keepPlaying, the base pause runs. Without it, showEndCard is called only before the
        // second stage; during the second stage, pause does nothing.
        if (keepPlaying) {
            super.onPause();
        } else {
            if (!videoStarted) {
                showEndCard();
            }
        }
    }

    @Override
    public void onStop() {

        // During the second stage, stop only pauses videoView, so a later onResume can play it
        // again.
        if (videoStarted) {
            Defaults.getInstance().pause(videoView);
        } else {
            super.onStop();
        }
    }

    @Override
    public void onReplay() {
        // The base replay button is removed before switching, so it does not stay over the new
        // player.
        if (!blocked && interactMode == 1) {
            removeView(replayButton);
            playVideo();
        } else {
            super.onReplay();
        }
    }

    // callbacks of the player view shown after the reward video
    private final Defaults.AdCallback playerListener = new Defaults.AdCallback() {

        @Override
        public void onPlayStart(Map elementMap, String params, int position, Map extraData) {
            // Only start, render failure and click do any work among these callbacks; the rest are
            // empty.
            AdReporter3.reportStatus(adData, "9", adData.getAdId(), "2",
                    1, 0);
        }

        @Override
        public void onProgress(Map elementMap, String params, int position, int duration, int playType, Map extraData) {

        }

        @Override
        public void onLoadSuccess(Map elementMap, Map extraData) {

        }

        @Override
        public void onDownloadStart(Map elementMap, String params, Defaults.LoadParams loadParams, String siteId, int playType, Map extraData) {

        }

        @Override
        public void onRenderFail(Map elementMap, String params, Map extraData) {
            // The bar is reset with close made clickable so the view can still be left, adConfig
            // receives an error, and a failure status is reported.
            rewardBarView.reset();
            rewardBarView.setCloseClickable(true);
            if (adConfig != null) {
                adConfig.onVideoError(new VivoAdError2(402140, "激励视频渲染异常"));
            }

            AdReporter3.reportStatus(adData, "9", adData.getAdId(), "2",
                    0, 402135);
        }

        @Override
        public void onVideoError(Map elementMap, String params, String errorMsg, int playType, Map extraData) {

        }

        @Override
        public void onVideoPause(Map elementMap, String params, int position, int hasPlayTime, Map extraData) {

        }

        @Override
        public void onVideoStop(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) {

        }

        @Override
        public void onVideoEnd(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData) {

        }

        @Override
        public void onVideoSkip(Map elementMap, String params, Defaults.LoadParams loadParams, int clickType, Map extraData) {

        }

        @Override
        public void onClick(Map elementMap, String params, Defaults.LoadParams loadParams, int clickAction, String clickSiteId, int clickType, Map extraData) {
            // Any exception from handling or reporting is caught and printed rather than thrown
            // into the player callback. The handler result is not stored here, clickScene is
            // passed instead of the fixed 1, and the position comes from loadParams, with -999 for
            // the first two coordinates.
            try {
                boolean isDpDirect = AdFlagUtil.hasFourthFlag(adData);
                adData.setClickArea(6);
                AdClickHandler.handleClick(getContext(), adData, isDpDirect, false, posId, adData.getAdToken(), clickSource, clickScene, clickExtra);
                reportClickAction(-999, -999, loadParams.posX, loadParams.posY,
                        0.0, 0.0, 6, 1,
                        false, "", isDpDirect, ClickInfo.CLICK);
                if (rewardListener != null) {
                    rewardListener.onAdClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };
}
