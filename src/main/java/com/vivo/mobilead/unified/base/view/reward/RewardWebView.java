/*
 * Adds a web-based second stage to the base reward view. An AdWebView fills the view from onInit
 * and is loaded with the ad in onBindAd. switchToEndCard resumes it after the reward video
 * completes, or when skip, close after reward, or replay is redirected. endCardShowing, set by
 * switchToEndCard, sends close, mute, resume, pause and stop to the web view instead of the base
 * class. endCardDismissed, set true by the web callback's onShow and false by onFailed, turns that
 * redirection off and makes completion fall back to the base handling.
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
import com.vivo.mobilead.unified.base.view.widget.AdWebView;

import java.util.List;

import app.ad.multi.AdRecord;
import app.ads.listener.AdEventListener;
import listener.AdConfig2;
import listener.DownloadListener2;

import ad.privacy.AdClickHandler;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import ad.privacy.DensityUtils;
import ad.privacy.ToastUtil;

import ad.appinfo.AppVersionProvider;

public class RewardWebView extends BaseRewardView {

    /**
     * Created in onInit before super.onInit. onBindAd, switchToEndCard, toggleMute, onResume and
     * onStop use it without a null check.
     */
    private AdWebView webView;

    /**
     * When it is 1, switchToEndCard also adds the image end card; it stays 0 without flag info.
     */
    private int endCardMode;
    /**
     * When it is 1, skip, close and replay switch to the web stage, provided the view is neither
     * blocked nor dismissed.
     */
    private int interactMode;

    private AdImageView endCardView;
    /**
     * While this is true, skip, close and replay use the base behaviour and onVideoComplete defers
     * to the base class.
     */
    private boolean endCardDismissed = false;
    /**
     * Set by switchToEndCard and never cleared here.
     */
    private boolean endCardShowing = false;

    public RewardWebView(Context context) {
        this(context, null);
    }

    public RewardWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initWebView(Context context) {
        webView = new AdWebView(context);
        webView.setWebCallback(new AdEventListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onStateChanged(int state, boolean isTrigger, com.vivo.mobilead.model.a.b clickInfo) {

                // Web-side clicks report -999 for every coordinate, and isTrigger goes where the
                // image click passes isDpDirect. Each one is also forwarded as an ad click.
                reportClick(-999, -999, -999, -999,
                        0.0, 0.0, 6, 1,
                        false, "", isTrigger, -2, clickInfo);

                if (rewardListener != null) {
                    rewardListener.onAdClick();
                }
            }

            @Override
            public void onFailed(String code) {

                // Clearing the flag on failure keeps the web-stage redirection available.
                endCardDismissed = false;

                AdReporter3.reportStatus(adData, "9", adData.getAdId(), "1",
                        1, 0);
            }

            @Override
            public void onShow() {

                // Once the web content is shown, the flag turns off skip, close and replay
                // redirection for the rest of this view's life, unless onFailed later clears it.
                endCardDismissed = true;

                AdReporter3.reportStatus(adData, "9", adData.getAdId(), "1",
                        0, 402135);
            }
        });
        // initWebView runs before super.onInit, so the web view is added ahead of the base class's
        // views.
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(webView, webViewParams);
    }

    /**
     * Sets endCardShowing first, halts the timer, removes the loading, ad and info views, and
     * readies the reward bar with close and mute enabled. It then resumes the already loaded web
     * view with the current mute state and, when endCardMode is 1, adds the image end card.
     */
    private void switchToEndCard() {

        endCardShowing = true;

        pauseTimer();
        stopTimer();

        if (loadingView != null) {
            removeView(loadingView);
        }

        removeAdViews();

        rewardBarView.reset();
        rewardBarView.setCloseClickable(true);
        rewardBarView.setMuteClickable(true);
        rewardBarView.setMuteUi(muted);
        rewardBarView.setMute(0);
        rewardBarView.showBar();

        if (AdValidator.isValidAd(adData)) {
            rewardBarView.showAdInfo(posId);
        }

        if (infoView != null) {
            removeView(infoView);
        }

        webView.resume();
        webView.setMute(muted);
        if (endCardMode == 1) {
            setEndCardVisible(true);
        }
    }

    /**
     * Skips null widgets and removes the background from whichever ViewGroup currently holds it.
     */
    private void removeAdViews() {

        if (barView != null) {
            rewardBarView.removeView(barView);
        }

        if (cardView != null) {
            rewardBarView.removeView(cardView);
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
     * Creates the end card once, then only toggles VISIBLE and GONE. Its clicks first attach app
     * info from pkgName and store click area 2, unlike the web-side click path. They are then
     * reported with the touch coordinates.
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
                        AppVersionProvider.bindAppInfo(adData, pkgName);
                        boolean isDpDirect = AdFlagUtil.hasFourthFlag(adData);
                        adData.setClickArea(2);
                        clickHandler = AdClickHandler.handleClick(
                                getContext(), adData, isDpDirect, true, posId, adData.getAdToken(),
                                clickSource, 1, clickExtra
                        );

                        reportClick((int) x, (int) y, (int) rx, (int) ry,
                                0.0, 0.0, 5, 2,
                                false, "", isDpDirect, -2, clickInfo);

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

        if (endCardShowing) {

            if (rewardListener != null) {
                rewardListener.onAdClose();
            }

            int currentPos = videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();

            List stuckList = videoPlayer == null ? null : videoPlayer.getStuckList();

            String playEndType = playEndSent && !skipped ? "2" : "1";

            AdReporter3.reportPlayProgress(adData, posId, adData.getAdToken(), 1, currentPos, 7, playEndType, this.playExtra, stuckList);

            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }

        } else if (!blocked && !endCardDismissed && interactMode == 1) {

            if (rewardGiven) {
                switchToEndCard();
            } else {
                rewardBarView.showClose();
            }

        } else {
            super.onRewardClose();
        }
    }

    @Override
    public void toggleMute() {

        if (endCardShowing) {
            // Once the web stage shows, mute flips here and is applied to the web view.
            muted = !muted;
            webView.setMute(muted);

        } else {
            super.toggleMute();
        }
    }

    @Override
    public void onSkipRequest() {

        // Skipping switches without granting the reward.
        if (!blocked && !endCardDismissed && interactMode == 1) {
            switchToEndCard();

        } else {
            super.onSkipRequest();
        }
    }


    @Override
    public void onInit() {

        // The web view must exist before super.onInit, because onBindAd loads into it.
        initWebView(context);
        super.onInit();
    }

    @Override
    public void onDestroy() {

        // The null check covers a destroy that happens before onInit.
        if (webView != null) {
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onVideoComplete() {

        // Unless the web stage was dismissed, completion notifies adConfig, reports the duration,
        // sends PLAYEND and grants the reward at most once each, and then switches. The bar is
        // reset here and again inside switchToEndCard.
        if (!endCardDismissed) {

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

            rewardBarView.reset();
            switchToEndCard();

        } else {
            super.onVideoComplete();
        }
    }

    @Override
    public void onBindAd(AdItemInfo adItemInfo, BackUrlInfo backUrlInfo, String adToken, int style, int initAction) {
        super.onBindAd(adItemInfo, backUrlInfo, adToken, style, initAction);

        // the end-stage behaviour comes from the ad's flag bits
        if (adItemInfo.getFlagInfo() != null) {
            int flags = adItemInfo.getFlagInfo().getFlags();
            endCardMode = ToastUtil.getBit(flags, 2);
            interactMode = ToastUtil.getBit(flags, 1);
        }

        // Loading at bind time means switchToEndCard only needs to resume the web view.
        webView.loadAd(adItemInfo, adToken, backUrlInfo, initAction, style);
    }

    @Override
    public void onResume() {

        // While stopped is set, resume does nothing. Otherwise the web view or the base player
        // continues.
        if (!stopped) {

            if (endCardShowing) {
                webView.resume();

            } else {
                super.onResume();
            }
        }
    }

    @Override
    public void onPause() {

        // Without keepPlaying, pause calls showEndCard only before the web stage.
        if (keepPlaying) {
            super.onPause();

        } else {
            if (!endCardShowing) {
                showEndCard();
            }
        }
    }

    @Override
    public void onStop() {

        // Stop only pauses the web view, so onResume can resume it.
        if (endCardShowing) {
            webView.pause();

        } else {
            super.onStop();
        }
    }

    @Override
    public void onReplay() {

        // The base replay button is removed before the web stage takes over.
        if (!blocked && !endCardDismissed && interactMode == 1) {

            removeView(replayButton);

            switchToEndCard();

        } else {
            super.onReplay();
        }
    }
}
