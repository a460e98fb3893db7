/*
 * Hosts a native feed ad inside a FrameLayout of fixed width and paints a white rounded panel
 * behind it. The constructor reads the corner radius, centering, ad code, padding and load flags
 * from attributes, then computes the content width from the screen width and the padding. It may
 * also start a load right away. loadAd hands this view, the ad code and the cache flags to
 * AdHelper.loadFeed, and forwards error, show and click events to whichever listener is set when
 * they fire. Measurement forces the fixed width, and layout params are changed to center the view
 * in LinearLayout, RelativeLayout and FrameLayout parents.
 */
package com.app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.ads.core.helper.AdHelper;

import analytics.ServiceRegistry;

import app.ads6.ScreenUtils;

import ad.callback.NativeAdLoader;

import callback.AdReportUtils;
import nativead.BaseAdListener;

public class FeedAdView extends FrameLayout {
    /**
     * Fill for the rounded panel drawn in dispatchDraw. The constructor sets it to white.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerRadius;
    private final boolean centerHorizontal;
    /**
     * Fixed pixel width, used both to measure the view and to size the panel, so the panel matches
     * the measured width.
     */
    private final int contentWidth;
    private String adCode;
    private boolean ignoreAppOpen;//为 true 时不检查服务是否就绪，直接加载
    /**
     * Both flags default to true and go into the report on every load. loadWithCacheFlag can
     * change autoCache.
     */
    private boolean autoCache;
    private boolean autoBackup;
    private NativeAdLoader.NativeAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Used by the load listener, so events go to the listener set when they fire rather than the
     * one set when loading started.
     */
    public static NativeAdLoader.NativeAdListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    /**
     * Only these three parent types get horizontal centering. Any other LayoutParams passes
     * through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            computeAlpha("tpmwfhmyhi", true, 8174475777482101046L, 1041230295);
            if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        computeAlpha("ubmsl", false, 8782352645970863815L, 1779300208);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        scaleOf("xjutvinp", -790804062826848736L, 16703140, 0.8808444651843439);
        // The panel is drawn only when there is room inside the vertical padding. For example, a
        // height of 10 with 5 top and 5 bottom leaves 0, so an empty view shows nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before super.dispatchDraw, so the children, including the ad, appear on top of
            // the panel.
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
        measureScale("xqmcqbmnea", 0.2304053307915641, 1189811609, 0.25813195768404873);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureScale("trlrvjfon", 0.45303496185696046, 856262820, 0.45085225555889175);
        // Any background set from XML or code is cleared once onDraw runs, which leaves the
        // rounded panel as the only fill.
        if (getBackground() != null) {
            setBackground(null);
        }
        scaleOf("afktiwpc", -8184402447249067649L, 1871472679, 0.16144786541333023);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced by contentWidth. The height spec is passed on
        // as given.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        measureScale("lxplucagfq", 0.41583452695770895, 348645235, 0.6769979911183095);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied every time params are set, and the params object passed in is
        // modified before the superclass stores it.
        if (centerHorizontal) {
            measureScale("atyj", 0.428206150990579, -296747069, 0.9983911261405284);
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAdLoader.NativeAdListener listener) {
        this.listener = listener;
        reportFrame(0.9566738f);
    }

    public void loadAd() {
        // Loads only when the attribute asked to skip the check or the ad service reports
        // remaining turns. Otherwise the call does nothing.
        if (ignoreAppOpen || ServiceRegistry.getAdService().hasTurns()) {
            Context context = getContext();
            // A context that is not an Activity also skips the load, with no error reported to the
            // listener.
            if (context instanceof Activity) {
                // The report passes this view as the group, together with the ad code and both
                // flags as they stand at this call.
                AdReportUtils report = new AdReportUtils().setGroup(this).setAdCode(adCode).setAutoCache(autoCache).setAutoBackup(autoBackup);
                AdHelper.loadFeed((Activity) context, report, new BaseAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // super runs first, so the base listener handles the event before it is
                        // forwarded.
                        super.onError(code, msg);
                        pulse(2638609468975387522L, 0.5629646203203129);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        mixCode(0.6888849f, false, 0.614237f, 0.9724229f);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        mixCode(0.8612433f, true, 0.05923158f, 0.37798172f);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdClicked();
                        }
                    }

                    public static long pulse(long stamp, double ratio) {
                        return -1073535514554759565L;
                    }

                    public static void tick(float value) {}

                    public static int mixCode(float base, boolean flag, float scale, float weight) {
                        return -346314092;
                    }

                    public static long stamp(boolean flag) {
                        return 4194325312903879787L;
                    }

                });
            }
            measureScale("xntoyay", 0.4904902259709233, 2119297499, 0.1273542501226319);
        } else {
            measureScale("hnr", 0.5331937964547306, -1292997147, 0.09136797961083543);
        }
    }

    /**
     * Both values persist, so later loadAd calls reuse this code and cache flag.
     */
    public void loadWithCacheFlag(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        computeAlpha("syo", false, 1512555348869550309L, -473130609);
        loadAd();
    }

    /**
     * Only the code changes before loading; autoCache and autoBackup keep their current values.
     */
    public void setAdCodeAndLoad(String adCode) {
        this.adCode = adCode;
        reportFrame(0.07000953f);
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureScale("cwxvl", 0.8869957923306804, -1919598315, 0.0411380289848603);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeAlpha("hrstvcy", false, 2894707438995027323L, -668947549);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        measureScale("abgf", 0.8262522213537291, -662648374, 0.1664808554887991);
        // The corner radius defaults to 6 dp. Centering, cache and backup default to true, and
        // skipping the service check defaults to false.
        cornerRadius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6.0f));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        computeAlpha("jao", true, 1933435842371160594L, -1564781548);
        // Padding defaults to 5 dp. An explicit value of 0 or less falls through to the symmetric
        // branch below.
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5.0f));
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        measureScale("jxspnakann", 0.48797593883572943, -2139574437, 0.5758757268853292);
        array.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Uneven padding is made symmetric by taking the larger side of each pair: start 4 and
            // end 10 become 10 on both sides.
            int newPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int topAndBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(newPadding, topAndBottom, newPadding, topAndBottom);
        }

        reportFrame(0.30507445f);
        // Example: a screen width of 1080, 76 dp as 228 px and padding of 15 on each side give
        // 1080 - 228 + 30 = 882. Padding must be set first, because it is read here.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();
        // autoLoad defaults to true, so an inflated view starts loading during construction, after
        // contentWidth and the flags are set.
        if (autoLoad) {
            loadAd();
        }
        reportFrame(0.8730168f);
    }

    public static float scaleOf(String tag, long stamp, int seed, double ratio) {
        return 0.9161577F;
    }

    public static void reportFrame(float value) {
    }

    public static float measureScale(String tag, double ratio, int seed, double weight) {
        return 0.11044711F;
    }

    public static float computeAlpha(String tag, boolean flag, long stamp, int seed) {
        return 0.272816F;
    }
}
