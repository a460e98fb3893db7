/*
 * Extends the dynamic reward view with an end state. It is reached after the video ends, or after
 * an early close or back press, as chosen by two bits of the material flags read in bindAd.
 * Entering it sets finished, frees the media view, timers and home layout, and shows the web
 * layout; if the end-card bit is 1, a floating image view is added at the bottom right. While
 * finished, back closes the activity, a video start only resumes the web view, completion no
 * longer opens details, and refresh reloads the web page.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.model.AdExtra;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.report.AdEventType;
import com.vivo.mobilead.model.report.ClickInfo;
import com.vivo.mobilead.unified.base.view.widget.AdImageView;

import listener.DownloadListener2;

import ad.privacy.AdClickHandler;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter2;
import ad.privacy.AdReporter3;
import ad.privacy.DensityUtils;
import ad.privacy.ToastUtil;

/**
 * 奖励视频视图，播放结束或关闭时可切换到结束页
 */
public class RewardVideoView extends DynamicRewardAdView {

    /**
     * Set by updateCountDown; this class never clears it, so the end state persists once entered.
     */
    private boolean finished = false;
    /**
     * Bits 2 and 1 of the material flags, set in bindAd. Only the value 1 changes behavior, and
     * both stay 0 when the ad has no material info.
     */
    private int endCardType, closeMode;
    private AdImageView videoView;

    public RewardVideoView(Context context, AdModel model, int sdkOrientation) {
        super(context, model, sdkOrientation);
    }

    @Override
    public void onVideoPlayEnd() {
        // When adShown is false this path replaces the parent's handling. It reports progress
        // against mediaView's duration or totalDuration, sends PLAYEND and grants the reward at
        // most once each through their flags, refreshes the reward views, then enters the end
        // state.
        if (!adShown) {
            if (mediaListener != null) {
                mediaListener.notifyComplete();
            }
            int duration = mediaView == null ? (int) totalDuration : mediaView.getDuration();
            AdReporter3.reportPlayProgress(adModel, (int) currentPosition, duration, 1, requestId, adToken);
            if (!playEnded) {
                playEnded = true;
                AdReporter2.report(adModel, AdEventType.PLAYEND, requestId);
            }
            stopAllTimers();

            if (!rewardGranted) {
                rewardGranted = true;
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onRewardVerify();
                }
            }

            updateRewardViews();

            updateCountDown();
        } else {
            super.onVideoPlayEnd();
        }
    }

    @Override
    public void onRewardClose() {
        // Closing early with closeMode 1, before the reward is enabled and while adShown is false,
        // enters the end state instead of closing; every other case uses the parent's close.
        if (rewardEnabled || adShown || closeMode != 1) {
            super.onRewardClose();
        } else {
            updateCountDown();
        }
    }

    /**
     * Enters the end state. finished is set first so later callbacks take their end-state
     * branches; the web view autoplays with the current mute setting, and the ad button is put in
     * state 2.
     */
    private void updateCountDown() {
        finished = true;
        releaseMediaView();
        stopAllTimers();
        releaseHomeLayout();
        dynamicRenderer.showWebLayout();
        dynamicRenderer.resumeWebView();
        dynamicRenderer.setWebAutoPlay(muted);
        if (adButton != null) {
            adButton.setState(2);
        }

        if (endCardType == 1) {
            setVideoViewVisible(true);
        }

    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onBackPressed() {
        // In the end state, back notifies onAdClose, reports a close with the current play
        // position, and finishes the hosting activity when the context is one.
        if (finished) {
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onAdClose();
            }
            int position = mediaView == null ? (int) currentPosition : mediaView.getCurrentPosition();
            AdReporter3.reportClose(adModel, requestId, adToken, 1, position, 7);
            if (getContext() instanceof Activity) {
                ((Activity)getContext()).finish();
            }
        } else if (!rewardEnabled && !adShown && closeMode == 1) {
            // On the closeMode 1 path, back enters the end state if the reward was already
            // granted, and otherwise shows the reward dialog.
            if (rewardGranted) {
                updateCountDown();
            } else {
                showRewardDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void bindAd(AdItemInfo adItemInfo, BackUrlInfo backUrlInfo, String l, int adPosition, int component) {
        // Parent binding runs first. Then endCardType and closeMode are read from the material
        // flags, keeping their previous values when material info is null.
        super.bindAd(adItemInfo, backUrlInfo, l, adPosition, component);
        AdExtra mi = adItemInfo.getMaterialInfo();
        if (mi != null) {
            int flags = mi.getFlags();
            endCardType = ToastUtil.getBit(flags, 2);
            closeMode = ToastUtil.getBit(flags, 1);
        }
    }

    @Override
    public void onVideoStart2() {
        // Ignored while the dialog is showing. Once finished, only the web view is resumed, so the
        // video is not restarted.
        if (!dialogShowing) {
            if (finished) {
                if (dynamicRenderer != null) {
                    dynamicRenderer.resumeWebView();
                }
            } else {
                super.onVideoStart2();
            }
        }
    }

    @Override
    public void onVideoComplete() {
        // After the end state is entered, completion no longer opens the ad detail.
        if (!finished) {
            showAdDetail();
        }
    }

    @Override
    public void refresh() {
        // When finished, reloads the web page instead of using the parent's refresh.
        if (finished) {
            dynamicRenderer.reloadWeb();
        } else {
            super.refresh();
        }
    }

    /**
     * Shows or hides the floating image view. It is created only on the first show, and later
     * shows just make it visible again.
     */
    private void setVideoViewVisible(boolean visible) {
        if (visible) {
            if (videoView == null && getContext() != null) {
                final Context c = getContext();
                if (animView != null) {
                    animView.reset();
                }
                videoView = new AdImageView(getContext());
                videoView.bind(adModel,c);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The bottom margin is 86dp, rounded up, for video info type 2 and 126dp
                // otherwise.
                if(adModel!=null&&adModel.getVideoInfo()!=null&&adModel.getVideoInfo().getType().intValue()==2){
                    lp.bottomMargin = DensityUtils.dipToPxCeil(c, 86);
                }else{
                    lp.bottomMargin = DensityUtils.dipToPxCeil(c, 126);
                }
                videoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(videoView, lp);
                videoView.setDownloadListener(new DownloadListener2() {
                    @Override
                    public void onClick(View button, float rawX, float rawY, float touchX, float touchY, com.vivo.mobilead.model.event.ClickInfo info) {
                        // A click marks area 2 and runs the click handler with the primary-flag
                        // deep-link setting, storing its result in clickType. It then reports the
                        // click with codes 5 and 2 and notifies onAdClick.
                        boolean deepLink = AdFlagUtil.hasPrimaryFlag(adModel);
                        adModel.setClickArea(2);
                        clickType = AdClickHandler.handleClick(getContext(), adModel, deepLink, true, requestId, adToken, backUrlInfo, 1, adPosition);
                        reportClickWithArea((int) rawX, (int) rawY, (int) touchX, (int) touchY, 0.0, 0.0, 5, 2, false, "", deepLink, -1, info);
                        if (rewardVideoAdListener != null) {
                            rewardVideoAdListener.onAdClick();
                        }
                    }
                });
            }
            if (videoView != null && videoView.getVisibility() != View.VISIBLE) {
                videoView.setVisibility(View.VISIBLE);
            }
        } else {
            if (videoView != null && videoView.getVisibility() != View.GONE) {
                videoView.setVisibility(View.GONE);
            }
        }
    }
}
