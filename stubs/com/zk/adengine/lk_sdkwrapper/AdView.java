// Stand-in for zk ad engine: the template ad view: shows the ad's cover image at the set size, counts down, keeps its params and mute state.
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Shows only a cover image, decoded from the adCover file path and cropped to fill, and a
 * countdown label that startCountDown updates once a second on the main looper until it reaches
 * zero; the params, mute flag, theme, template params and callback are just stored. destroy()
 * stops the countdown, clears the cover and removes both children.
 */
public class AdView extends FrameLayout {
    public final int adType, screenTheme;
    public final String adCover;
    public final Map<?, ?> tplParams;
    public final Object callback;
    public HashMap<?, Object> params;
    public boolean muted, started;
    public int countDown;
    private final String viewId = UUID.randomUUID().toString();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView cover;
    private final TextView countDownText;

    public AdView(Activity activity, Context context, int adType, String adCover, HashMap<?, Object> params, int screenTheme, Map<?, ?> tplParams, Object callback) {
        super(activity);
        this.adType = adType;
        this.adCover = adCover;
        this.params = params;
        this.screenTheme = screenTheme;
        this.tplParams = tplParams;
        this.callback = callback;
        cover = new ImageView(activity);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        countDownText = new TextView(activity);
        addView(countDownText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
    }

    public String getViewId() { return viewId; }

    public void setSize(int width, int height) { setLayoutParams(new LayoutParams(width, height)); }

    public void resize(int width, int height) {
        getLayoutParams().width = width;
        getLayoutParams().height = height;
        requestLayout();
    }

    public void start() {
        started = true;
        if (adCover != null) cover.setImageBitmap(BitmapFactory.decodeFile(adCover));
    }

    public View findChildView(String adId) { return findViewWithTag(adId); }
    public void setParams(HashMap<?, Object> params) { this.params = params; }
    public void setVideoMute(boolean mute) { muted = mute; }
    public void setCountDownTime(int seconds) { countDown = seconds; }

    public void startCountDown() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                countDownText.setText(String.valueOf(countDown));
                if (countDown-- > 0) handler.postDelayed(this, 1000);
            }
        });
    }

    public void recycle() { cover.setImageDrawable(null); }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        started = false;
    }

    public void destroy() {
        release();
        recycle();
        removeAllViews();
    }
}
