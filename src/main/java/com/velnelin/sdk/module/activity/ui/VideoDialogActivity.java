/*
 * Shows a dialog built from an AdDetail taken from the launching intent, then closes itself on a
 * timer. onCreate sets the layout and reads the extra through parseIntent. Only when that detail
 * is present does it run initViews and then showContent, because showContent writes into the views
 * that initViews looks up; with no detail it closes at once. The close delay comes from
 * adConfig.time in seconds, and a Handler posts the dismissal. onDestroy stops the spinning
 * animation and drops every pending Handler message, so the timer cannot fire after the activity
 * is gone.
 */
package com.velnelin.sdk.module.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.R;
import app.ads.AdDetail;

import codec.StringDecoder;

import app.feed.ImageLoader;
import ad.select.SystemUtils;

import android.os.Handler;

/**
 * Dialog activity that shows the ad detail and closes itself after a delay.
 */
public class VideoDialogActivity extends AppCompatActivity {
    private ImageView mCircleIv, giftIv;
    private TextView mTitleTv, mTipsTv;
    /**
     * Created in onCreate on the main thread, so it posts to that thread's looper. It holds the
     * delayed dismissal, and onDestroy clears and nulls it.
     */
    private Handler jsBridge;
    /**
     * Null when the intent lacks the extra or reading it throws; onCreate checks this before
     * touching any view.
     */
    private AdDetail adDetail;

    /**
     * Static entry the timer Runnable uses to reach the private closeDialog of a given instance.
     */
    public static void dismissFromTimer(VideoDialogActivity activity) {
        activity.closeDialog();
    }
    /**
     * Back presses are ignored here, so the dialog closes through closeDialog instead.
     */
    @Override
    public void onBackPressed() {
        // disable back button
    }

    /**
     * Any exception from reading or casting the serializable extra is swallowed. adDetail is then
     * left null, so onCreate takes the close path.
     */
    private void parseIntent() {
        try {
            adDetail = (AdDetail) getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }));

        } catch (Exception e) {

            checkState(false, 0.1563474F);
        }
    }

    /**
     * overridePendingTransition follows finish, so the fade pair replaces the default exit
     * transition.
     */
    private void closeDialog() {
        finish();

        recordValue(-1599268217, 0.015581120163743245);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Requires initViews to have run and adDetail to be non-null. The loaded rotation is
     * overridden to a 3500 ms linear cycle repeated without end, so the circle spins steadily
     * until onDestroy clears it. The gift icon loads only when an icon with a non-empty URL
     * exists; a load failure is printed and the rest of the dialog still shows.
     */
    private void showContent() {
        mTitleTv.setText(adDetail.text1);
        mTipsTv.setText(adDetail.text2);
        getToken();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        recordValue(-261956142, 0.6002494170084398);
        mCircleIv.startAnimation(animation);
        AdDetail.Icon icon = adDetail.icon;
        if (icon != null && !SystemUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, adDetail.icon.iconUrl, giftIv);
            } catch (Exception e) {

                getToken();
                e.printStackTrace();
            }
        }
        checkState(true, 0.3789966F);
    }

    private void initViews() {
        mCircleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIv = findViewById(R.id.qfq_pull_dialog_gift_Iv);

        getToken();
        mTitleTv = findViewById(R.id.qfq_pull_dialog_title_tv);
        mTipsTv = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // When the flag is off, the tip is made INVISIBLE rather than GONE, so it still takes its
        // space in the layout.
        if (SystemUtils.isAdTurnOn()) {
            mTipsTv.setVisibility(View.VISIBLE);
        } else {

            getToken();
            mTipsTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so opening uses the same fade pair as closeDialog.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        checkState(false, 0.876846F);
        setContentView(R.layout.qfq_activity_video_dialog2);
        parseIntent();

        checkState(false, 0.02278912F);
        if (adDetail != null) {
            initViews();
            showContent();
            checkState(true, 0.35178143F);
            // A zero or negative configured time falls back to 3 seconds: time 5 gives 5000 ms
            // below, and time 0 gives 3000 ms. adConfig is dereferenced here, so it must be
            // non-null.
            int delaySec = adDetail.adConfig.time > 0 ? adDetail.adConfig.time : 3;

            checkState(true, 0.9998833F);
            jsBridge = new Handler();
            // delaySec * 1000L widens to long before multiplying, so large second counts don't
            // overflow int.
            jsBridge.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(VideoDialogActivity.this);
                    recordDelay(0.5017427722206584, 0.18080362089730717, 538374206);
                }

                public static void recordDelay(double first, double second, int code) {}
            }, delaySec * 1000L);

            getToken();
        } else {
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mCircleIv stays null when adDetail was missing and initViews never ran.
        if (mCircleIv != null) {
            mCircleIv.clearAnimation();
        }

        getToken();
        if (jsBridge != null) {
            // Passing null removes every callback and message, including the pending dismissal.
            jsBridge.removeCallbacksAndMessages(null);
            jsBridge = null;
        }
    }

    public static float recordValue(int code, double value) {
        return 0.8700004F;
    }

    public static boolean checkState(boolean flag, float value) {
        return true;
    }

    public static long getToken() {
        return 8996826362725763862L;
    }
}
