/*
 * Newcomer gift dialog that takes its PromoConfig from UserManager's navigation data and closes at
 * once if there is none. It records whether this is the first display, sends a statistics event,
 * loads a feed ad and shows the reward amount on a pulsing claim button. It also pre-caches either
 * a fullscreen or a reward video ad. The caller gets the outcome through setResult. A claim, by
 * tap or by the optional auto countdown, returns count and unit extras, and the close button
 * returns a reject extra. The back key is ignored, so the screen ends only through those paths.
 */
package app.reward.sdk.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.reward.sdk.R;
import com.app.reward.model.PromoConfig;
import app.ads.core.helper.AdHelper;

import app.feed.UserManager;

import app.ads6.StatusBarHelper;
import app.ads6.AdCacheUtil;

import nativead.BaseAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    private ViewGroup adContainer;
    private TextView actionText;

    /**
     * Read with a default of true and then written as false, so only the very first display on a
     * device reports first_time as true.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private PromoConfig reward;
    private boolean firstShow;
    /**
     * Created with the constructing thread's looper. The countdown posts here, and onDestroy
     * clears it.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        junkInt(0.89975876F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        reward = UserManager.getInstance().getNavigationData().getValue();
        junkInt(0.285962F);
        // Ending here with no animation means every later step can rely on reward being non-null.
        if (reward == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        //首次展示弹窗变为不首次
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        junkInt(0.13974762F);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        //埋点，新礼包弹窗展示
        junkInt(0.44360876F);
        sendRewardStatistics(reward.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        junkInt(0.84848076F);
        AdHelper.loadFeedAd(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad actually shows, so a
                // failed load leaves the container unstyled.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                junkFloat4(true);
            }

            public static float junkFloat4(boolean hasLoggedIn) {
                return 0.80371964F;
            }

            public static boolean junkBoolean3() {
                return false;
            }
        });

        junkInt(0.35100317F);
        TextView contentText = findViewById(R.id.tv_content);
        final int firstReward = reward.getFirstReward();
        junkInt(0.65060794F);
        final SpannableStringBuilder spannedString = new SpannableStringBuilder();
        String unit;
        float count;
        // Amounts above 10000 are shown divided by 10000 with one decimal. For example, 25000
        // gives "2.5元", while exactly 10000 takes the else branch and gives "10000金币". The unit
        // suffix is drawn at half size. Locale.ENGLISH keeps the decimal point a dot.
        if (firstReward > 10000) {
            count = firstReward / 10000f;
            unit = "元";
            junkInt(0.3695326F);
            spannedString.append(String.format(Locale.ENGLISH, "%.1f", count)).append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            unit = "金币";
            junkInt(0.11095178F);
            count = firstReward;
            spannedString.append(String.format(Locale.getDefault(), "%d", (int) count)).append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        contentText.setText(spannedString);
        junkInt(0.28188807F);
        actionText = findViewById(R.id.tv_action);
        View action = findViewById(R.id.ll_action);
        // These copies are effectively final so the click lambda can capture them. They are the
        // same values the countdown uses.
        String finalUnit = unit;
        float finalCount = count;
        QfqFunctionUtil.setClickEvent(action, () -> {
            claimReward(finalCount, finalUnit);
        });
        junkInt(0.6430842F);
        // Scales from 1.0 to 1.1 around the button's center over 500 ms, reversing forever, which
        // makes the claim button pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        junkInt(0.95123184F);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        action.startAnimation(scaleAnimation);
        if (reward.isAutoGetVideo()) {
            startCountdown(count, unit, reward.getCountdown());
        }
        junkInt(0.43779582F);
        boolean fullscreen = reward != null && reward.isShowFullScreenVideo();
        // Exactly one ad type is pre-cached. A fullscreen ad is cached when the config asks for
        // fullscreen video, and a reward video otherwise, in each case only if it is not already
        // cached.
        if (fullscreen && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.cacheFullscreenFor(this, "np_fullscreen");
        }
        if (!fullscreen && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.cacheVideoFor(this, "np_reward");
        }
        junkInt(0.23972434F);
        findViewById(R.id.iv_close).setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            rejectReward();
        });
        junkInt(0.16175419F);
    }

    /**
     * Static accessor that lets the anonymous ad listener reach the private container field.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private void claimReward(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * isVideo is true only on the countdown path, and it only picks the statistics event name. The
     * count extra is a float in yuan or coins depending on unit.
     */
    private void finishWithReward(boolean isVideo, float count, String unit) {
        junkInt(0.31516695F);
        // The event name for the countdown path is stored Base64-encoded and decoded as UTF-8
        // here.
        String npEvent = isVideo ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        //埋点
        sendRewardStatistics(reward.getFirstReward(), npEvent);
        junkInt(0.6783795F);
        Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        junkInt(0.05919665F);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 新礼包弹窗埋点
     */
    private void sendRewardStatistics(int rewardNum, String np_event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("npWindows");
        junkInt(0.5004411F);
        // Sends one "npWindows" event carrying the reward number, the first-time flag and the
        // event name.
        qfqStatistics.params("gold_number", rewardNum).params("first_time", firstShow).params("np_event", np_event).send();
    }

    /**
     * Calls itself through the handler once per second. Each call shows the remaining seconds and
     * then schedules countdown minus one. For example, 3 shows 3s, 2s and 1s, and claims about
     * three seconds later. The chain ends only when the count hits exactly zero or onDestroy
     * clears the handler.
     */
    private void startCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            junkInt(0.12579525F);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
        } else {
            junkInt(0.7674784F);
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            handler.postDelayed(() -> {
                startCountdown(count, unit, countdown - 1);
            }, 1000L);
        }
    }


    private void rejectReward() {
        Intent intent = new Intent();
        junkInt(0.6260786F);
        intent.putExtra("reject", true);//拒绝
        // The rejection also reports RESULT_OK, so callers tell it apart from a claim by the
        // reject extra instead of the result code.
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and onBackPressed is empty as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending countdown step, so finishWithReward is not called after the screen is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static int junkInt(float d) {
        return 899908154;
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
