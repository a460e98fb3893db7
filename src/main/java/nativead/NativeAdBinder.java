/*
 * Renders a non-express GroMore native ad into a container supplied by the caller. bindAd picks a
 * layout from the ad's image mode. inflateAdLayout makes sure the container holds a TTNativeAdView
 * wrapper tagged with a string resource and returns that resource ID. One of three bind methods
 * then finds child views by tag string, hides the blocks that belong to other modes and maps the
 * IDs of the views it found into a GMViewBinder. Each bind method hands off to bindNativeViews,
 * which wires the dislike button, registers click views with the SDK and fills text, icon and the
 * action button, and image URLs are loaded through ImageLoader after that registration.
 */
package nativead;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.feed.core.App;
import app.feed.core.R;

import app.feed.ImageLoader;

import app.ads6.ScreenUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 原生广告绑定器。
 *
 * <p>负责将 GroMore 的 {@link GMNativeAd} 数据绑定到预定义的视图上。
 *
 * <b>支持的广告类型：</b>
 * <ul>
 *   <li>小图 - {@code qfq_ad_small_pic.xml}</li>
 *   <li>大图 - {@code qfq_ad_large_pic.xml}</li>
 *   <li>竖图 - {@code qfq_ad_vertical_pic.xml}</li>
 *   <li>组图（三图）- {@code qfq_ad_group_pic.xml}</li>
 *   <li>视频 - {@code qfq_ad_large_video.xml}</li>
 * </ul>
 */
public class NativeAdBinder {

    /**
     * 绑定广告到容器。
     *
     * @param activity 上下文
     * @param layoutId 传给 {@link GMViewBinder.Builder} 的广告布局资源 ID
     * @param adRoot   广告根容器
     * @param nativeAd 原生广告实例
     * @param callback 广告回调
     */
    public static void bindAd(Activity activity, int layoutId, ViewGroup adRoot, GMNativeAd nativeAd,
                              QfqAdLoader.QfqFeedCallback callback) {

        // Null ads, express ads and a null container all return early, so the container is left
        // unchanged and this class does not invoke callback.
        if (nativeAd == null || nativeAd.isExpressAd()) {
            return;
        } else if (adRoot == null) {
            return;
        }

        // The mode chooses both the fallback layout and the mode-specific tag. inflateAdLayout
        // returns the tag resource actually in use, which can be the shared
        // qfq_tag_gm_native_type_all tag instead of the mode's own. Each bind method must look up
        // the wrapper with that returned value.
        switch (nativeAd.getAdImageMode()) {
            case 16: // 竖图
                // Vertical, small and large modes all go through bindSingleImageAd and differ only
                // in layout and tag.
                int shotImg = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_vertical,
                        R.layout.qfq_ad_vertical_pic);
                bindSingleImageAd(activity, layoutId, adRoot, shotImg, nativeAd, callback);
                break;

            case 2: // 小图
                int smallImageLayoutId = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic);
                bindSingleImageAd(activity, layoutId, adRoot, smallImageLayoutId, nativeAd, callback);
                break;

            case 3: // 大图
                int largeImageLayoutId = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic);
                bindSingleImageAd(activity, layoutId, adRoot, largeImageLayoutId, nativeAd, callback);
                break;

            case 4: // 组图
                int groupImageLayoutId = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_group,
                        R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, adRoot, groupImageLayoutId, nativeAd, callback);
                break;

            // Mode 15 falls through to mode 5, so vertical video uses the same large video layout
            // and the same binder.
            case 15: // 竖版视频
            case 5: // 视频
                int videoLayoutId = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_video,
                        R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adRoot, videoLayoutId, nativeAd, callback);
                break;

            // Any other mode returns without inflating anything, so the container keeps what it
            // showed before.
            default:
                // 未知类型，不做处理
                break;
        }
    }

    /**
     * 绑定小图/大图/竖图广告。
     */
    private static void bindSingleImageAd(Activity activity, int layoutId, @NonNull View adRoot, int adViewTypeId,
                                          @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Every slot is looked up by tag string inside the wrapper found for adViewTypeId. A slot
        // whose tag is absent stays null and is left out of the binder below.
        SingleImageViewHolder viewHolder = new SingleImageViewHolder();

        // Precondition: inflateAdLayout must already have tagged a wrapper with adViewTypeId,
        // because currentAdRootView is dereferenced without a check.
        View currentAdRootView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(adViewTypeId));
        viewHolder.titleText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconImageView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_dislike));


        // When the shared type_all layout is in use it can also hold the group and video blocks,
        // so these are hidden to leave only the single image. A mode-specific layout may lack
        // these tags, which is why both lookups are null-checked.
        View groupImageContainer = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageContainer != null) {
            groupImageContainer.setVisibility(View.GONE);
        }

        View videoContainer = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        // The builder takes the caller's layoutId, not the inflated layout. Each slot is then
        // registered by its android:id, so a tagged view also needs an ID for the binder to refer
        // to it.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }

        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }
        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }

        // mainImage is forced visible because a group or video bind on the same shared layout can
        // have hidden it earlier.
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);

            builder.mainImageId(viewHolder.mainImage.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconImageView != null) {
            builder.iconImageId(viewHolder.iconImageView.getId());
        }

        // Clearing the logo container drops anything left from an earlier bind before it is handed
        // to the binder as logoLayoutId. bringToFront keeps it drawn above its siblings.
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();

            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        // The binder is kept on the holder and also passed to bindNativeViews, which uses it in
        // registerView.
        viewHolder.viewBinder = builder.build();

        // Registration and text binding run before the main image is requested.
        bindNativeViews(activity, adRoot, adViewTypeId, viewHolder, ad, viewHolder.viewBinder, callback);

        // Only getImageUrl is loaded here. A null URL leaves mainImage with whatever it displayed
        // before.
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, ad.getImageUrl(), viewHolder.mainImage);
        }
    }


    /**
     * 绑定组图广告。
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View adRoot, int adViewTypeId,
                                    @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Uses the same tag-based lookup as the single image case. Here the main image and video
        // blocks are hidden, and the three group image slots are collected instead.
        GroupAdViewHolder viewHolder = new GroupAdViewHolder();
        View currentAdRootView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(adViewTypeId));

        // Only the shared type_all layout needs the group block shown again, since an earlier bind
        // in another mode may have hidden it. The block is dereferenced here without a null check,
        // so the shared layout must contain a view tagged group_content.
        if (R.string.qfq_tag_gm_native_type_all == adViewTypeId) {
            View content = currentAdRootView
                    .findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            content.setVisibility(View.VISIBLE);
        }

        View mainImageContainer = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageContainer != null) {
            mainImageContainer.setVisibility(View.GONE);
        }

        View videoContainer = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        viewHolder.titleText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImageView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_logo));

        viewHolder.groupImage1 = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image2));

        viewHolder.groupImage3 = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image3));

        viewHolder.dislikeView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));

        // 创建 GMViewBinder 用于渲染广告视图，使用 GMViewBinder 的 Builder 模式来构建
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }

        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }

        // groupImage1 goes to the binder twice, as mainImageId here and as groupImage1Id below, so
        // the first group image also fills the main image role.
        if (viewHolder.groupImage1 != null) {
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconImageView != null) {
            builder.iconImageId(viewHolder.iconImageView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }


        // Each group image ID is registered only when its tagged view exists, so a layout with two
        // slots registers two.
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }


        viewHolder.viewBinder = builder.build();

        bindNativeViews(activity, adRoot, adViewTypeId, viewHolder, ad, viewHolder.viewBinder, callback);

        // Images load only when the list has at least three entries. With two entries none are
        // loaded, and a null among the first three skips only that slot. Entries after the third
        // are ignored.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String iamge1 = ad.getImageList().get(0);
            String iamge2 = ad.getImageList().get(1);
            String iamge3 = ad.getImageList().get(2);
            if (iamge1 != null) {
                ImageLoader.loadImage(activity, iamge1, viewHolder.groupImage1);
            }

            if (iamge2 != null) {
                ImageLoader.loadImage(activity, iamge2, viewHolder.groupImage2);
            }

            if (iamge3 != null) {
                ImageLoader.loadImage(activity, iamge3, viewHolder.groupImage3);
            }
        }
    }

    /**
     * 绑定视频广告。
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View adRoot, int adViewTypeId,
                                    @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Hides the main image and group blocks, then collects title, text, icon, action, logo,
        // dislike and the media slot tagged as video.
        VideoAdViewHolder viewHolder = new VideoAdViewHolder();
        View currentAdRootView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(adViewTypeId));

        View imageContainer = currentAdRootView
                .findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageContainer != null) {
            imageContainer.setVisibility(View.GONE);
        }

        View content = currentAdRootView
                .findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (content != null) {
            content.setVisibility(View.GONE);
        }

        // Applies only when the shared type_all layout is reused and has no view tagged video. In
        // that case a TTMediaView from qfq_ad_tt_video is added to the view tagged main_content. A
        // dedicated video layout is used as inflated.
        if (R.string.qfq_tag_gm_native_type_all == adViewTypeId
                && currentAdRootView.findViewWithTag(
                App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup mainContent = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                    .getString(R.string.qfq_tag_gm_native_main_content));
            // Inflating with mainContent as parent but attachToRoot false gives the view layout
            // params of that parent's type without adding it yet. That lets the params be changed
            // before addView.
            TTMediaView videoView = (TTMediaView) LayoutInflater.from(App.CONTEXT)
                    .inflate(R.layout.qfq_ad_tt_video, mainContent, false);
            // 布局动态设置视频宽高
            int height = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
            // Height is half of the screen width minus the dpToPx value for 76. For example, if
            // getScreenWidth returns 1080 and dpToPx returns 228, height is (1080 - 228) / 2 = 426
            // pixels, and width matches the parent.
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                videoView.setLayoutParams(layoutParams);

            }
            mainContent.addView(videoView);
        }
        viewHolder.titleText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImageView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // mediaView is whatever the video tag resolves to, either a view from the inflated layout
        // or one added above. The assignment needs it to be a FrameLayout.
        viewHolder.mediaView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = currentAdRootView.findViewWithTag(App.CONTEXT.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }


        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }

        // The media view is made visible because an earlier bind on the same layout can have
        // hidden the video block. Its ID is passed to mediaViewIdId.
        if (viewHolder.mediaView != null) {
            viewHolder.mediaView.setVisibility(View.VISIBLE);

            builder.mediaViewIdId(viewHolder.mediaView.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconImageView != null) {
            builder.iconImageId(viewHolder.iconImageView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();

            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }


        // The binder is built inline and passed straight on, so viewHolder.viewBinder is not set
        // for video ads.
        bindNativeViews(activity, adRoot, adViewTypeId, viewHolder, ad, builder.build(), callback);

    }

    /**
     * 绑定广告数据和事件。
     *
     * @param activity     上下文
     * @param adRoot       广告根容器
     * @param adViewTypeId 广告视图类型 ID
     * @param viewHolder   视图持有者
     * @param ad           原生广告实例
     * @param viewBinder   视图绑定器
     * @param callback     广告回调
     */
    private static void bindNativeViews(Activity activity, View adRoot, int adViewTypeId,
                                        AdViewHolder viewHolder, GMNativeAd ad, GMViewBinder viewBinder,
                                        QfqAdLoader.QfqFeedCallback callback) {

        // The dislike view is shown and wired only when the ad reports hasDislike and the layout
        // has a dislike slot. Otherwise the slot, if present, is hidden.
        if (ad.hasDislike()) {
            if (viewHolder.dislikeView != null) {
                // The dialog object is fetched once per bind and captured by the click listener. A
                // null result leaves the button visible but without effect.
                GMAdDislike adDislike = ad.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adDislike != null) {
                            // Each click shows the dialog and then installs a new
                            // GMDislikeCallback on it.
                            adDislike.showDislikeDialog();
                            adDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int i, String s) {
                                    // Choosing a reason hides the whole container passed to
                                    // bindAd, not only the wrapper. It then calls onDislike when
                                    // the callback is the native feed variant. Show, cancel and
                                    // refuse do nothing.
                                    if (adRoot != null) {
                                        adRoot.setVisibility(View.GONE);
                                    }

                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }

        } else {
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }
        // clickViews starts with the whole container, so a tap anywhere inside it counts as an ad
        // click. The source, title, description and icon slots and the media views of the holder's
        // concrete type are added after it.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adRoot);
        if (viewHolder.sourceText != null) {
            clickViews.add(viewHolder.sourceText);
        }

        clickViews.add(viewHolder.titleText);
        clickViews.add(viewHolder.descriptionText);
        if (viewHolder.iconImageView != null) {
            clickViews.add(viewHolder.iconImageView);
        }
        // The holder's runtime class decides which media views become clickable: the main image,
        // the media view, or all three group images.
        if (viewHolder instanceof SingleImageViewHolder) {
            clickViews.add(((SingleImageViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) viewHolder).mediaView);
        } else if (viewHolder instanceof GroupAdViewHolder) {
            GroupAdViewHolder viewHolder1 = (GroupAdViewHolder) viewHolder;
            clickViews.add(viewHolder1.groupImage1);
            clickViews.add(viewHolder1.groupImage2);
            clickViews.add(viewHolder1.groupImage3);
        }
        // The action button is registered on its own as a creative view, apart from the plain
        // click views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.callToActionView);

        // Finds the wrapper again by the same tag and forces it visible. It is then registered as
        // the ad's container together with the binder the caller built.
        View currentAdRootView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(adViewTypeId));
        currentAdRootView.setVisibility(View.VISIBLE);

        ad.registerView((ViewGroup) currentAdRootView, clickViews, creativeViews, viewBinder);
        // Title and description are filled from the ad after registration, and a missing slot is
        // skipped.
        if (viewHolder.titleText != null) {
            viewHolder.titleText.setText(ad.getTitle());
        }

        if (viewHolder.descriptionText != null) {
            viewHolder.descriptionText.setText(ad.getDescription());
        }

        // An empty or null source is replaced by a fixed fallback label.
        if (viewHolder.sourceText != null) {
            viewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ?
                    "广告来源" : ad.getSource());
        }
        // The icon is requested whenever the ad has a non-null icon URL.
        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, viewHolder.iconImageView);
        }

        if (viewHolder.callToActionView != null) {
            // 按交互类型设置行动按钮文案，未知类型隐藏按钮
            int interactionType = ad.getInteractionType();
            // Types 2 and 3 share one fallback label and type 4 has another, each used only when
            // getActionText is empty. Type 5 always shows a fixed label and ignores getActionText,
            // and any other value hides the button. Button is checked first, but since Button
            // extends TextView both branches set the same text.
            switch (interactionType) {
                case 2:
                case 3:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    }
                    break;
                case 4:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText()
                                        : "立即下载");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView)
                                .setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() :
                                        "立即下载");
                    }
                    break;
                case 5:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    viewHolder.callToActionView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 根据广告类型加载对应的布局。
     *
     * @param layoutId 要包含的布局资源ID（小图、组图、视频等）
     */
    private static int inflateAdLayout(Activity activity, ViewGroup adRoot, int oldAdTypeId, int layoutId) {

        // A view tagged type_all anywhere under adRoot is preferred and is reused for every mode.
        // The mode-specific tag oldAdTypeId is searched and returned only when no type_all view
        // exists.
        View oldAdView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        boolean isShouldFillLayout = oldAdView == null;

        int adTypeId = R.string.qfq_tag_gm_native_type_all;
        if (isShouldFillLayout) {
            adTypeId = oldAdTypeId;
            oldAdView = adRoot.findViewWithTag(App.CONTEXT.getResources().getString(oldAdTypeId));
        }

        // When no matching view exists, everything in the root is cleared and the requested layout
        // is inflated. It is then wrapped below like any other view that is not yet wrapped.
        if (oldAdView == null) {
            // Removing every child first leaves only the new layout in the container. For example,
            // switching from small to large on a container with no type_all view removes the small
            // wrapper and inflates the large layout.
            adRoot.removeAllViews();
            // The layout is inflated with App.CONTEXT and attached by hand, so the next block can
            // detach it again and wrap it.
            oldAdView = LayoutInflater.from(App.CONTEXT).inflate(layoutId, adRoot, false);
            adRoot.addView(oldAdView);

        }
        // A view that is already a TTNativeAdView, such as the wrapper from an earlier call with
        // the same tag, is reused as is. Any other view is detached, made visible, stripped of its
        // tag and placed in a new TTNativeAdView. The new wrapper carries the tag for adTypeId, so
        // it is the only view matched by that tag.
        if (!(oldAdView instanceof TTNativeAdView)) {
            adRoot.removeView(oldAdView);
            oldAdView.setVisibility(View.VISIBLE);
            oldAdView.setTag(null);
            FrameLayout nativeView = new TTNativeAdView(activity);
            nativeView.addView(oldAdView);
            nativeView.setTag(App.CONTEXT.getResources().getString(adTypeId));
            adRoot.addView(nativeView);
        }

        // Returns the tag resource now on the wrapper, which callers pass on as adViewTypeId. For
        // example, a first small-image call on an empty root inflates qfq_ad_small_pic, wraps it
        // and returns the small tag. A second small call finds that wrapper and returns the same
        // tag without inflating.
        return adTypeId;

    }

    /**
     * 广告视图持有者基类。
     */
    public static class AdViewHolder {
        /**
         * These slots are shared by all modes and read by bindNativeViews. Each one stays null
         * when the layout lacks its tag.
         */
        public TextView titleText;
        public TextView descriptionText;
        public TextView sourceText;
        public ViewGroup logoLayout;
        public View callToActionView;
        public ImageView iconImageView;
        /**
         * Set by the single image and group binders to the binder they pass to registerView.
         */
        public GMViewBinder viewBinder;
        public View dislikeView;

        /**
         * The private constructor lets only NativeAdBinder create holders.
         */
        private AdViewHolder() {
        }

    }

    /**
     * 小图/大图/竖图广告视图持有者。
     */
    public static class SingleImageViewHolder extends AdViewHolder {
        /**
         * Receives the image from getImageUrl and is added to the click views.
         */
        public ImageView mainImage;

        private SingleImageViewHolder() {
        }
    }

    /**
     * 组图广告视图持有者。
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        /**
         * Filled from the first three image URLs, and the first slot also serves as the binder's
         * main image.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupAdViewHolder() {
        }
    }

    /**
     * 视频广告视图持有者。
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        /**
         * Registered both as the binder's media view and as a click view.
         */
        public FrameLayout mediaView;

        private VideoAdViewHolder() {
        }
    }

}
