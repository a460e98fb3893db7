// Stand-in for Pangle: the loader and the one ad class; every ad is built from its AdSlot, answers on the main thread, and its view is a plain FrameLayout.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

final class StandInAd implements TTRewardVideoAd, TTFullScreenVideoAd, TTFeedAd, TTNativeExpressAd {
    /** Codes of the refusals: no slot id, no context to build the view in. */
    static final int ERROR_NO_CODE_ID = 40006, ERROR_NO_CONTEXT = 40007;
    /** The stand-in's ads open a page (3), never a download (4); feed ads are of the video mode (5), whose creative is getAdView(). */
    static final int INTERACTION_BROWSER = 3, IMAGE_MODE_VIDEO = 5;
    /** A rewarded video grants one unit unless the request says otherwise (the code sets no amount). */
    static final int DEFAULT_REWARD_AMOUNT = 1;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    enum Kind { REWARD, FULL_SCREEN, FEED, EXPRESS, INTERACTION }

    private final AdSlot slot;
    private final Kind kind;
    private final FrameLayout view;
    private Double price;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private ExpressAdInteractionListener expressListener;

    private StandInAd(Context context, AdSlot slot, Kind kind) {
        this.slot = slot;
        this.kind = kind;
        float density = context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                slot.expressWidth > 0 ? (int) (slot.expressWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.expressHeight > 0 ? (int) (slot.expressHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setContentDescription(slot.getCodeId());
    }

    static final class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        private void load(AdSlot slot, Kind kind, BiConsumer<Integer, String> error, Consumer<List<StandInAd>> loaded) {
            // Unlike Pangle, which fetches ads over the network, this stub posts each load to the
            // main thread and builds the ads locally, refusing only an empty slot id or a null
            // context.
            MAIN.post(() -> {
                if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
                    error.accept(ERROR_NO_CODE_ID, "code id is empty");
                } else if (context == null) {
                    error.accept(ERROR_NO_CONTEXT, "context is null");
                } else {
                    List<StandInAd> ads = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new StandInAd(context, slot, kind));
                    loaded.accept(ads);
                }
            });
        }

        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
            load(slot, Kind.REWARD, l::onError, ads -> {
                l.onRewardVideoAdLoad(ads.get(0));
                l.onRewardVideoCached();
                l.onRewardVideoCached(ads.get(0));
            });
        }

        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
            load(slot, Kind.FULL_SCREEN, l::onError, ads -> {
                l.onFullScreenVideoAdLoad(ads.get(0));
                l.onFullScreenVideoCached();
                l.onFullScreenVideoCached(ads.get(0));
            });
        }

        public void loadFeedAd(AdSlot slot, FeedAdListener l) {
            load(slot, Kind.FEED, l::onError, ads -> l.onFeedAdLoad(new ArrayList<>(ads)));
        }

        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
            load(slot, Kind.EXPRESS, l::onError, ads -> l.onNativeExpressAdLoad(new ArrayList<>(ads)));
        }

        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
            loadNativeExpressAd(slot, l);
        }

        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) {
            load(slot, Kind.INTERACTION, l::onError, ads -> l.onNativeExpressAdLoad(new ArrayList<>(ads)));
        }
    }

    // Rewarded and full-screen video: shown, played to the end, (rewarded,) closed.
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        MAIN.post(() -> {
            if (rewardListener == null) return;
            if (activity == null) {
                rewardListener.onVideoError();
                return;
            }
            rewardListener.onAdShow();
            rewardListener.onVideoComplete();
            // Pangle reports the reward the ad verifies; this stub always grants
            // DEFAULT_REWARD_AMOUNT with an empty name.
            rewardListener.onRewardVerify(true, DEFAULT_REWARD_AMOUNT, "", 0, "");
            rewardListener.onRewardArrived(true, 0, new Bundle());
            rewardListener.onAdClose();
        });
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        MAIN.post(() -> {
            if (fullScreenListener == null || activity == null) return;
            fullScreenListener.onAdShow();
            fullScreenListener.onVideoComplete();
            fullScreenListener.onAdClose();
        });
    }

    /**
     * The listener is ignored, while Pangle reports download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    // Feed: the view is the creative; registering reports the show, a tap on a click view the click.
    public String getTitle() {
        // Title, description and image list are empty here, while Pangle's feed ad carries those
        // of its creative.
        return "";
    }

    public String getDescription() {
        return "";
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    public Bitmap getAdLogo() {
        // Pangle returns the ad's logo bitmap; this stub returns null.
        return null;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
        if (listener == null) return;
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        for (View v : creativeViews) if (!clickViews.contains(v)) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        // Pangle reports the show once the ad is on screen; this stub posts it right after
        // registering.
        MAIN.post(() -> listener.onAdShow(this));
    }

    public View getAdView() {
        return view;
    }

    public int getAdViewHeight() {
        return (int) slot.expressHeight;
    }

    public int getAdViewWidth() {
        return (int) slot.expressWidth;
    }

    public CustomizeVideo getCustomVideo() {
        return null;
    }

    public double getVideoDuration() {
        return 0;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    // Express: render() hands the view back; a banner or feed express then reports its show, an interstitial on showInteractionExpressAd.
    public void render() {
        MAIN.post(() -> {
            if (expressListener == null) return;
            expressListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            if (kind != Kind.INTERACTION) expressListener.onAdShow(view, INTERACTION_BROWSER);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        MAIN.post(() -> {
            if (expressListener == null || activity == null) return;
            expressListener.onAdShow(view, INTERACTION_BROWSER);
            if (expressListener instanceof TTNativeExpressAd.AdInteractionListener) ((TTNativeExpressAd.AdInteractionListener) expressListener).onAdDismiss();
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
        view.setOnClickListener(listener == null ? null : v -> listener.onAdClicked(v, INTERACTION_BROWSER));
    }

    public void setExpressInteractionListener(TTNativeExpressAd.AdInteractionListener listener) {
        setExpressInteractionListener((ExpressAdInteractionListener) listener);
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        expressListener = null;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        // Pangle returns a dislike dialog here; this stub returns null.
        return null;
    }

    public DislikeInfo getDislikeInfo() {
        return null;
    }

    /** The price is the one the bidding code set through setPrice or win. */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", price);
        return info;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    public void setSlideIntervalTime(int interval) {
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void loss(Double price, String reason, String winner) {
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void win(Double price) {
        this.price = price;
    }
}
