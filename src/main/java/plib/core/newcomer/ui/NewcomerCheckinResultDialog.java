/*
 * Shows a full-screen reward result after a check-in. start passes the reward text and unit as
 * extras, and initData fills in the amount, unit and current balance. initData then runs a short
 * countdown before the close button becomes active. Closing can first play a fullscreen ad when
 * the reward model's checkinCloseAD is set, and every close ends in finish. finish asks
 * NewcomerManager to schedule the next check-in countdown. Back presses are swallowed, so the
 * close controls are the only way out.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ads3.AdRequestBuilder;

import app.ads6.AdCacheUtil;
import app.ads9.AdCallbacks;
import app.service.AbTestManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinResultDialog extends BaseActivity {
    /**
     * No "countdown" extra is added here, so initData falls back to its default of 1 second.
     */
    public static void start(Activity activity, String rewardText, String unit) {
        constantCode();
        activity.startActivity(new Intent(activity, NewcomerCheckinResultDialog.class)
                .putExtra("rewardCount", rewardText)
                .putExtra("rewardUnit", unit));
    }

    /**
     * The unit is fixed to "coins".
     */
    public static void showResult(Activity activity, String rewardText) {
        start(activity, rewardText, "金币");
    }

    /**
     * Together with onKeyDown, this makes the back key do nothing, so the page closes only through
     * its close controls.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Every close path ends here, so the manager schedules the check-in countdown however the page
     * was closed.
     */
    @Override
    public void finish() {
        super.finish();
        constantCode();
        NewcomerManager.getInstance().scheduleCheckinCountdown();
    }

    public int getCloseMode() {
        return 0;
    }

    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back to consume it, and passes other keys to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Seconds left before the close button activates. Read by the runnable below and decremented
     * once per second.
     */
    private int countdownSeconds;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String rewardText = getIntent().getStringExtra("rewardCount");
        constantTag(-2117626397, -1295022801);
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        boolean closeAd = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        // Defaults to 1 because start never sets this extra. The page then shows "(1s)" once, and
        // after 1000 ms the close button activates.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);
        setViewText(R.id.tv_title, "获得奖励");
        constantCode();
        setViewText(R.id.tv_money, rewardText);
        setViewText(R.id.tv_unit, rewardUnit);
        // Shows the coin balance and its cash value to two decimals, for example 1234≈0.12.
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元", AbTestManager.getUserService().getCoin(), AbTestManager.getUserService().getCash()));
        final ImageView imgClose = findViewById(R.id.btn_action);
        constantCode();
        if (countdownSeconds > 0) {
            final TextView countdownText = findViewById(R.id.tv_countdown);
            countdownText.setVisibility(View.VISIBLE);
            // The runnable re-posts itself through the handler every second while seconds remain.
            // When none remain, it swaps the button image and attaches the close action. It then
            // hides the countdown and reveals the small close icon.
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        constantWeight(true, -1354442169);
                        countdownText.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        --countdownSeconds;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        imgClose.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        constantScale(true, 1470859554);
                        QfqFunctionUtil.setClickEvent(imgClose, () -> onCloseAction(closeAd));
                        ignoreValues(0.4667228F, -4581130548069857138L, "cpaw", 0.8293147F);
                        countdownText.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // When closeAd is set, a fullscreen ad is loaded under "checkin_close_fullscreen"
                // and the page finishes from the ad's callback. Otherwise it finishes at once.
                private void onCloseAction(boolean closeAd) {
                    if (closeAd) {
                        constantWeight(false, -971411872);
                        AbTestManager.getAdManager().loadFullscreenVideo(
                                new AdRequestBuilder(activityRef.get())
                                        .setTitle("checkin_close_fullscreen")
                                        .setShowAd(false),
                                (AdCallbacks.AdEventListener) this::onVideoClose);
                    } else {
                        constantFactor();
                        finish();
                    }
                }

                private void onVideoClose(boolean isVerify, String from) {
                    finish();
                }

                public static float constantRatio(long value) {
                    return 0.9807629F;
                }

                public static double constantWeight(boolean flag, int code) {
                    return 0.06270264588357899;
                }

                public static void ignoreValues(float first, long value, String tag, float second) {
                }

                public static double constantScale(boolean flag, int code) {
                    return 0.1089046557704687;
                }

                public static float constantFactor() {
                    return 0.53889966F;
                }
            });
        }
        // The small close icon forwards to the main button, so both controls share one close
        // action.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imgClose.performClick());
        constantCode();
        // Loads the result feed under the same slot that the check-in dialog cached, unless the ad
        // rule ignores it.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd("checkin_result_feed");
        }
        // The fullscreen close ad is cached only when closeAd is set, matching the branch in
        // onCloseAction that plays it.
        if (closeAd) {
            constantCode();
            AdCacheUtil.cacheFullscreenFor(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * Returns a fixed string whatever its arguments; constantCode likewise returns a fixed number.
     */
    public static String constantTag(int first, int second) {
        return "orvotmnp";
    }

    public static int constantCode() {
        return 1520313430;
    }
}
