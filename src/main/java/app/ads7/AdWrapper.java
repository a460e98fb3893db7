/*
 * Loads one native ad through the ad SDK and puts it into a ViewGroup supplied by the caller,
 * reporting errors, shows and clicks to a NativeAdListener. bindNativeAd is the entry point: it
 * checks the SDK manager, creates the TTAdNative loader once, starts an event report, then uses
 * the config's render type to choose between a self-rendered feed path (loadFeedAd) and a template
 * path (loadExpressAd). Both paths build their request in buildAdSlot. The feed path inflates a
 * layout that matches the ad's image mode, sizes it with adjustLayout and wires clicks in
 * bindFeedView. The template path renders the SDK's own view and inserts it, optionally after a
 * delay read from the container's tag. Lifecycle events along both paths are recorded through
 * reportEventSimple and reportCode.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import bidding.DelayedTaskRunner;
import ad.callback.NativeAdLoader;
import codec.StringDecoder;
import ad.manager.AdSdkManager;
import ad.select.DisplayUtils;
import app.ui.helper.ImageLoader;
import app.R;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import app.model2.DelayConfig;

/**
 * Adapter that serves one ad slot config and one Activity, passed up to the base class together
 * with a false flag. The feed ad and the template ad it loads are kept in fields, so each new bind
 * replaces the previous ad in them.
 */
public class AdWrapper extends AdBaseAdapter implements NativeAdLoader {
    /**
     * Values of TTFeedAd.getImageMode that loadFeedAd handles: 2 and 3 share the large-picture
     * layout, 4 uses the three-image group layout and 5 uses the video layout; any other mode ends
     * in an error.
     */
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE =3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;
    /**
     * Created lazily on the first bindNativeAd and reused by later loads, so it is bound to the
     * Activity that was current at that first call.
     */
    private TTAdNative adNative;
    /**
     * Set only when a template load succeeds; destroy releases it and uses it as its null check.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Holds the first ad of the most recent feed load; the image-mode branches read title,
     * description, logo and images from it.
     */
    private TTFeedAd feedAd;
    /**
     * Runs the delayed insertion of a rendered template view when the container's tag holds a
     * DelayConfig.
     */
    private DelayedTaskRunner delayQueue = new DelayedTaskRunner();


    /**
     * Only stores its arguments through the base constructor; no SDK objects are created until
     * bindNativeAd runs.
     */
    public AdWrapper(AdSlotConfig configTask, AdInfo adInfo, Activity activity) {
        super(configTask, adInfo, activity, false);
    }



    /**
     * Releases only the template ad; feedAd is left as it is, and calling this before any template
     * load has no effect.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * The expressView flag is not read; the feed or template path is chosen later from the
     * config's render type in bindNativeAd.
     */
    @Override
    public void showNativeAd(ViewGroup viewGroup, @NonNull NativeAdListener adListener, boolean expressView) {
        bindNativeAd(viewGroup, adListener);
    }



    @Override
    public void bindNativeAd(ViewGroup viewGroup, @NonNull NativeAdListener adListener) {
        // Without an SDK ad manager no loader can be created, so the listener gets error code 2000
        // and nothing is loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            adListener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report is built for every bind, from the task, 0 and the current config, before
        // either load path starts.
        reportBuilder = EventReport.create( this.task, 0,  getConfig());

        // Render type 0 selects the self-rendered feed path and 1 selects the template path; with
        // any other value nothing is loaded and the listener is never called.
        if (getConfig().getRenderType() == 0) {
            loadFeedAd(viewGroup, adListener);
        } else if (getConfig().getRenderType() == 1) {
            loadExpressAd(viewGroup, adListener);
        }
    }



    /**
     * Builds a request for exactly one ad with deep links allowed and a 640x320 pixel image size.
     * For template rendering (render type 1) it builds the slot again with the same settings plus
     * an express view size.
     */
    private AdSlot buildAdSlot(AdSlotConfig task, String codeId) {
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .build();
        if (getConfig().getRenderType() == 1) {
            // 视图宽度
            float expressViewWidth = DisplayUtils.pxToDp(getActivity(), task.getAdWidth());
            // 视图高度 单位是dp高度传0，则高度会自适应
            float expressViewHeight = 0;
            mAdSlot = new AdSlot.Builder().
                    setCodeId(codeId).
                    setAdCount(1). //广告数量
                    setImageAcceptedSize(640, 320). //广告宽高： 单位像素
                    setSupportDeepLink(true).
                    setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).
                    build();
        }
        return mAdSlot;
    }

    /**
     * Requests feed ads and builds the view on the SDK callback. Only the first ad of the returned
     * list is used, and the inflated view is added to viewGroup before the click and show
     * listeners are bound.
     */
    private void loadFeedAd(ViewGroup viewGroup, NativeAdListener adListener) {
        adNative.loadFeedAd(buildAdSlot(task, getConfig().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The load failure is recorded, then the SDK's own error code and message are
                // forwarded unchanged to the caller.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                adListener.onError(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> adList) {
                // An empty or null list is only recorded through reportEventSimple in the else
                // branch below.
                if (adList != null && adList.size() > 0) {
                    feedAd = adList.get(0);
                    // The image mode decides which layout is inflated; for example mode 4 takes
                    // the three-image group branch and mode 7 reaches the default error.
                    final int mode = feedAd.getImageMode();
                    switch (mode) {
                        case MODE_TWO:
                        case MODE_THREE: {
                            //大图
                            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            final TextView tv_listitem_ad_title = convertView.findViewById(R.id.tv_listitem_ad_title);
                            final TextView tv_listitem_ad_desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                            final ImageView iv_listitem_image = convertView.findViewById(R.id.iv_listitem_image);
                            ImageView iv_listitem_icon = convertView.findViewById(R.id.adDefaultIcon);
                            // Sizes the image before the view is attached, using the task's ad
                            // width and a 1.78 ratio.
                            adjustLayout(iv_listitem_image);
                            viewGroup.addView(convertView);
                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            iv_listitem_icon.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown, and only when the list is non-empty
                            // and that image reports itself valid; otherwise the image view keeps
                            // its layout default.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), image.getImageUrl(), iv_listitem_image);
                                }
                            }
                            // Registering the inflated root as the clickable area lets the SDK
                            // report impressions and clicks for it.
                            bindFeedView(convertView, feedAd, adListener);
                        }
                        break;
                        case MODE_FOUR: {
                            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            viewGroup.addView(convertView);
                            final TextView tv_listitem_ad_title = convertView.findViewById(R.id.tv_listitem_ad_title);
                            final TextView tv_listitem_ad_desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_image1 = convertView.findViewById(R.id.iv_listitem_image1);
                            ImageView iv_listitem_image2 = convertView.findViewById(R.id.iv_listitem_image2);
                            ImageView iv_listitem_image3 = convertView.findViewById(R.id.iv_listitem_image3);
                            ImageView iv_listitem_icon = convertView.findViewById(R.id.adDefaultIcon);
                            LinearLayout layout = convertView.findViewById(R.id.layout_image_group);

                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            iv_listitem_icon.setImageBitmap(feedAd.getAdLogo());
                            // The three slots are filled only when at least three images exist;
                            // with fewer, all three image views stay empty while the title,
                            // description and logo are still set.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(), image1.getImageUrl(), iv_listitem_image1);
                                }
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(), image2.getImageUrl(), iv_listitem_image2);
                                }
                                if (image3 != null && image3.isValid()) {
                                    ImageLoader.loadImage(getActivity(), image3.getImageUrl(), iv_listitem_image3);
                                }
                            }
                            // Here the resizing targets the whole image group row and happens
                            // after the view has been added to viewGroup.
                            adjustLayout(layout);
                            bindFeedView(convertView, feedAd, adListener);
                        }
                        break;
                        case MODE_FIVE: {
                            // Video branch: the SDK supplies the playing view, which goes into the
                            // iv_listitem_video frame that has been resized to the ad width.
                            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView tv_listitem_ad_title = convertView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_icon = convertView.findViewById(R.id.adDefaultIcon);
                            FrameLayout layout_video = convertView.findViewById(R.id.iv_listitem_video);
                            adjustLayout(layout_video);
                            viewGroup.addView(convertView);
                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            iv_listitem_icon.setImageBitmap(feedAd.getAdLogo());
                            // Video lifecycle callbacks only record events; the caller's listener
                            // is not told about playback. Progress updates are ignored.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // Both error codes are dropped; only the fixed decoded texts
                                    // are recorded.
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }
                            });
                            // A view can have only one parent in Android, so the SDK view is
                            // inserted only when it is not attached anywhere yet; the frame is
                            // cleared first so a single video view remains.
                            View video = feedAd.getAdView();
                            if (video != null && video.getParent() == null) {
                                layout_video.removeAllViews();
                                layout_video.addView(video);
                            }
                            bindFeedView(convertView, feedAd, adListener);
                        }
                        break;
                        default:
                            // Unknown image modes end with error 2000 and a message naming the
                            // mode, for example "image mode 7". Nothing is added to viewGroup in
                            // this case.
                            adListener.onError(2000, "image mode " + mode);
                            break;
                    }
                } else {
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Hooks the SDK's interaction tracking to an inflated feed layout. The root is cast to
     * ViewGroup, so every layout used here must have a ViewGroup root.
     */
    private void bindFeedView(View convertView, TTNativeAd ad, NativeAdListener adListener) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(convertView);
        // The same single-element list is passed both as the click views and as the creative
        // views, so both kinds of click come from the whole ad view.
        ad.registerViewForInteraction((ViewGroup) convertView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Only clicks that carry a non-null ad are recorded and passed on to the caller.
                if (ad != null) {
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only recorded and are not forwarded to the caller's
                // listener.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The impression reported by the SDK is what tells the caller the ad was shown,
                // followed by a status code 0 for the config's channel.
                adListener.onAdShow();
                reportCode(getConfig().getChannel(), 0);
            }
        });

        // 4：下载类广告
        if (ad.getInteractionType() == 4) {
            // Download-type ads need an Activity so the SDK can start the app download from a
            // click.
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * 按广告宽度调整高宽比
     */
    private void adjustLayout(View view) {
        // The height is derived from the width with a ratio of 1.78; for example a 1080 px ad
        // width gives (int)(1080 / 1.78) = 606 px. The view must already have layout params, or
        // the field writes fail.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = task.getAdWidth();
        params.width = width;
        params.height = (int) (width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * 模板
     *
     * @param viewGroup
     */
    private void loadExpressAd(final ViewGroup viewGroup, NativeAdListener adListener) {
        // Template ads ask for one ad sized by buildAdSlot's render-type-1 branch. The SDK renders
        // the view itself and hands it back in onRenderSuccess.
        AdSlot adSlot = buildAdSlot(task, getConfig().getAdId());
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // Unlike the feed path, the SDK error code is replaced by 2000 before it reaches
                // the caller; the SDK message goes only into the report.
                adListener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // The ad is kept in a field so destroy can release it later.
                    expressAd = ads.get(0);
                    // 监听关闭广告事件 不显示当前模板
                    Context context = viewGroup.getContext();
                    // The dislike dialog needs an Activity, so it is wired only when the
                    // container's context is one; otherwise no dislike callback is set.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity)context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Choosing a dislike reason clears the whole container, which
                                // removes the rendered ad view.
                                viewGroup.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            // Template clicks are recorded and then passed on to the caller.
                            adListener.onAdClicked();
                        }

                        // Left empty because the show is reported in onRenderSuccess, after the
                        // rendered view has been inserted.
                        @Override
                        public void onAdShow(View view, int i) {
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A render failure reaches the caller as error 2000 once the failure
                            // has been recorded.
                            adListener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(final View view, float v, float v1) {
                            // The container's tag must be null or a DelayConfig; any other tag
                            // type makes this cast throw.
                            DelayConfig config = (DelayConfig) viewGroup.getTag();
                            if(config != null) {
                                // With a delay config the insertion is deferred by config.delay
                                // multiplied by 1000, for example 3 becomes 3000 passed to
                                // postDelayed. The long literal makes the product a long.
                                delayQueue.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The deferred task hops to the UI thread because views
                                        // may only be changed there.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing first ensures the container holds only
                                                // the rendered ad; the show callbacks run only after
                                                // the view is in place.
                                                viewGroup.removeAllViews();
                                                viewGroup.addView(view);
                                                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                                adListener.onAdShow();
                                                reportCode(getConfig().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, config.delay * 1000L);
                            } else {
                                // Without a tag the rendered view replaces the container's
                                // contents at once, with the same show reporting as the delayed
                                // branch.
                                viewGroup.removeAllViews();
                                viewGroup.addView(view);
                                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                adListener.onAdShow();
                                reportCode(getConfig().getChannel(), 0);
                            }
                        }
                    });
                    //设置下载监听
                    if (expressAd.getInteractionType() == 4) {
                        // Download progress events are ignored; only failure, completion and
                        // installation are recorded, each formatting the two string arguments into
                        // a decoded template.
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {
                            }

                            @Override
                            public void onDownloadPaused(long l, long l1, String s, String s1) {
                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {
                                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {
                                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onInstalled(String s, String s1) {
                                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }
                        });
                    }
                    // 渲染
                    expressAd.render();
                } else {
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty or null template result is recorded and then reported to the caller
                    // as error 2000.
                    adListener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }
}
