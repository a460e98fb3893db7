/*
 * A FrameLayout container that reads its ad settings from XML attributes, inflates an ad layout
 * into itself, evens out its padding and can start loading a native feed ad while it is being
 * built. Loading needs either the ignore flag or the ad service reporting turns, plus a live
 * Activity as context. It then waits for the main image view to be laid out, hides the container
 * and passes the image's measured size and the stored settings to AdHelper. The helper's callbacks
 * are passed on to an optional listener, and on an error the view stays gone.
 */
package com.app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ServiceRegistry;

import app.ads6.ScreenUtils;

import nativead.AdListener2;

import app.sdk.ads.R;
import app.ads.core.helper.AdHelper;

public class NativeFeedAdView extends FrameLayout {

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        this.centerHorizontal = arr.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = arr.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = arr.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The android:padding attribute falls back to 5dp converted to pixels, so the else branch
        // below runs only when the attribute resolves to zero or less.
        int padding = arr.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoadAd = arr.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = arr.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        this.layoutId = arr.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        this.removeIfClicked = arr.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        arr.recycle();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Opposite sides are made equal using the larger value. For example, start 4 and end
            // 10 give 10 on both sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Auto-loading also requires a layout, because loadAd looks up the main image inside the
        // inflated layout.
        if (autoLoadAd && layoutId != 0) {
            loadAd();
        }
    }

    /**
     * Only linear, relative and frame layout params are centered. Params of any other type pass
     * through unchanged, and the caller's object is modified in place.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params){
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background still set when a draw reaches this point is removed, so the container
        // ends up drawing without one.
        if (getBackground() != null)
            setBackground(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The centering flag defaults to true, so params are centered unless the attribute turns
        // this off.
        if (this.centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * Only loads started after this call use the new code. An auto-load from the constructor has
     * already read the XML value.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        if (ignoreAppOpen || ServiceRegistry.getAdService().hasTurns()) {
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            }
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // An INVISIBLE view still takes part in layout, unlike a GONE one, so the image
                // gets a real size before the posted task reads it.
                if (getVisibility() == GONE) {
                    setVisibility(INVISIBLE);
                }
                // The main image is found by a string-resource tag inside the inflated ad layout.
                ImageView img = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                Activity finalActivity = activity;
                // Wait for layout so the main image has its measured size
                img.post(() -> showAd(img, finalActivity));
            }
        }
    }

    private void showAd(ImageView img, Activity activity) {
        // This runs after the posted layout pass, so these are the measured pixel sizes that the
        // helper uses for the ad.
        int width = img.getWidth();
        int height = img.getHeight();
        setVisibility(GONE);
        // The listener field is read when each callback fires, so a listener set after loading
        // still receives later events.
        AdHelper.loadNativeFeedAd(activity, this.layoutId, this, this.removeIfClicked, width, height, this.adCode, new AdListener2() {
            @Override
            public void onAdError(int code, String error) {
                String.format("errorCode: %d, error:%s", code, error);
                // A failed load leaves the container GONE before the error is reported.
                setVisibility(GONE);
                if (listener != null)
                    listener.onAdError(code, error);
            }

            @Override
            public void onAdShow() {
                if (listener != null)
                    listener.onAdShow();
            }

            @Override
            public void onAdClick() {
                if (listener != null)
                    listener.onAdClick();
            }
        });
    }

    private String adCode;
    private int layoutId;
    private boolean autoCache;
    private AdListener2 listener;
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
}
