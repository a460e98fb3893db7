/*
 * Provides a RelativeLayout base for a reward-ad floating panel. Subclasses supply ad binding,
 * listeners, video start and complete hooks, reset and refresh. The base class owns one image view
 * pinned to the bottom-right corner, which updateFloatView creates on the first visible request
 * and then shows or hides.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.model.BackUrlInfo;

import app.ad.multi.AdRecord;

import listener.DownloadListener2;
import listener.AdConfig2;

import ad.privacy.DensityUtils;

import com.vivo.mobilead.unified.base.view.widget.AdImageView;

public abstract class AbstractFloatAdView extends RelativeLayout {
    /**
     * Stays null until the first updateFloatView call with visible true, so any hide request
     * before then does nothing.
     */
    private AdImageView adImageView;
    public Context hostContext;


    public AbstractFloatAdView(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores hostContext and runs init(); the one-argument form leaves
     * hostContext null and skips init().
     */
    public AbstractFloatAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        init();
    }

    abstract public void init();

    abstract public void reset();

    abstract public void bindAd(AdItemInfo data, BackUrlInfo backUrlInfo, String uuid, int softPkgDownloadType, int materialStyle);

    abstract public void setRewardVideoAdListener(AdRecord rewardVideoAdListener);

    abstract public void setMediaListener(AdConfig2 downloadListener);

    abstract public void onVideoStart2();

    abstract public void onVideoComplete();

    abstract public void refresh();

    /**
     * adItemInfo and downloadListener are used only when the image view is first built; later
     * calls just toggle its visibility.
     */
    public void updateFloatView(AdItemInfo adItemInfo, boolean visible, DownloadListener2 downloadListener) {
        if (visible) {
            // Lazily create the floating view anchored to the bottom-right corner
            if (adImageView == null) {
                // With no context nothing is built, and the visibility step below then finds no
                // view to show.
                if (getContext() != null) {
                    Context context = getContext();
                    adImageView = new AdImageView(getContext());
                    adImageView.bind(adItemInfo, context);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                    // Ad info type 2 gets an 86 dp bottom margin; any other type, or a null item
                    // or info, gets 126 dp.
                    if (adItemInfo != null && adItemInfo.getAdInfo() != null && adItemInfo.getAdInfo().getType() == 2) {
                        layoutParams.bottomMargin = DensityUtils.dpToPx(context, 86.0F);
                    } else {
                        layoutParams.bottomMargin = DensityUtils.dpToPx(context, 126.0F);
                    }
                    adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AbstractFloatAdView.this.addView(adImageView, layoutParams);
                    adImageView.setDownloadListener(downloadListener);
                }
            }
            if (adImageView != null) {
                if (adImageView.getVisibility() != View.VISIBLE) {
                    adImageView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (adImageView != null) {
                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                if (adImageView.getVisibility() != View.GONE) {
                    adImageView.setVisibility(View.GONE);
                }
            }
        }
    }
}
