/*
 * Shows a seven-day check-in popup driven by the PromoConfig that UserManager publishes through
 * its navigation LiveData. onCreate observes that data, handleCheckinData stores it, and
 * setupCheckinView then sets up the day tiles, countdown, buttons and optional auto check-in. A
 * normal check-in posts checkinType 0 and offers a rewarded video whose key is redeemed through
 * Charge/MultipleDo. A red-packet check-in opens RewardVideoActivity, shows a rewarded video two
 * seconds later and then posts checkinType 1 with the returned ad code. One Handler holds the
 * broadcast loop, the auto check-in and the delayed video, and the static isShowing flag blocks a
 * second launch while an instance is alive.
 */
package com.telrevo.app.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import lib.network.http.client.request.error.NetError;
import app.rounded.RoundFrameLayout;
import app.reward.sdk.ui.RewardVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.telrevo.app.R;
import com.app.reward.model.PromoConfig;
import app.sdk.base.network.ApiRequest;
import app.ads.core.helper.AdHelper;
import com.app.sdk.dialog.RewardResultDialog;

import app.feed.UserManager;
import app.feed.UrlConfig;

import analytics.AppBridge;

import app.ads6.StatusBarHelper;
import app.ads6.ToastUtil;
import app.ads6.ScreenUtils;
import app.ads6.AdCacheUtil;
import app.ads6.DurationFormatter;

import nativead.EventBuilder;
import nativead.VideoShowCallback;
import callback.AdReportUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Extends AppCompatActivity so the activity can pass itself as the LifecycleOwner when observing
 * UserManager's navigation LiveData.
 */
public class CheckinActivity extends AppCompatActivity {

    private ImageButton closeButton;
    private TextView checkinInfoTv;
    private Button normalButton;
    private LottieAnimationView[] dayLottieViews;
    /**
     * Shared across all instances: onCreate sets it and onDestroy clears it, and launch returns
     * early while it is true.
     */
    private static boolean isShowing;
    private ImageButton redPacketButton;
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private TextView broadcastTv;
    private RoundFrameLayout adContainer;
    /**
     * Stays null until handleCheckinData accepts a non-null value; canCheckinNow and
     * updateDayStates check for null, and setupCheckinView returns early while it is unset.
     */
    private PromoConfig checkinData;
    /**
     * Copied from isDisplayRPBtn; it decides whether the red-packet button appears and which of
     * two layouts the normal button uses.
     */
    private boolean displayRedPacketBtn;
    private LinearLayout parentLayout;
    /**
     * At most one timer is kept: startCountdown cancels the previous one before creating another,
     * and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds until the next broadcast line, between 2 and 5 inclusive.
     */
    private int scrollDelay = 0;
    /**
     * Passed to the ad helpers and the reward dialogs in place of this; get() returns this
     * activity while it is alive.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created with no Looper argument while the activity is constructed, so it binds to that
     * thread's looper and runs its posts there, which makes the view updates in the posted
     * runnables valid.
     */
    private Handler handler = new Handler();
    private Runnable textRunnable;
    private Runnable autoCheckinRunnable;
    // 用于控制是否需要刷新页面
    private boolean isLatestData = false;
    /**
     * Ad code used to precache the feed ad that the reward dialogs show.
     */
    private final String feedKey = "checkin_multiple_feed";//签到feed
    /**
     * Ad code of the rewarded video that doubles a normal check-in reward.
     */
    private final String rewardKey = "checkin_multiple_reward";//签到激励

    /**
     * Must run after setContentView. Index i of each of the three arrays belongs to day i + 1, so
     * index 0 is day 1 and index 6 is day 7.
     */
    private void initViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        // 初始化天数背景ImageView数组
        dayBgViews = new ImageView[7];
        dayBgViews[0] = findViewById(R.id.iv_day1_bg);
        dayBgViews[1] = findViewById(R.id.iv_day2_bg);
        dayBgViews[2] = findViewById(R.id.iv_day3_bg);
        dayBgViews[3] = findViewById(R.id.iv_day4_bg);
        dayBgViews[4] = findViewById(R.id.iv_day5_bg);
        dayBgViews[5] = findViewById(R.id.iv_day6_bg);
        dayBgViews[6] = findViewById(R.id.iv_day7_bg);

        // 初始化Lottie动画数组
        dayLottieViews = new LottieAnimationView[7];
        dayLottieViews[0] = findViewById(R.id.lv_day1);
        dayLottieViews[1] = findViewById(R.id.lv_day2);
        dayLottieViews[2] = findViewById(R.id.lv_day3);
        dayLottieViews[3] = findViewById(R.id.lv_day4);
        dayLottieViews[4] = findViewById(R.id.lv_day5);
        dayLottieViews[5] = findViewById(R.id.lv_day6);
        dayLottieViews[6] = findViewById(R.id.lv_day7);

        // 初始化天数状态TextView数组
        dayStateViews = new TextView[7];
        dayStateViews[0] = findViewById(R.id.tv_day1_state);
        dayStateViews[1] = findViewById(R.id.tv_day2_state);
        dayStateViews[2] = findViewById(R.id.tv_day3_state);
        dayStateViews[3] = findViewById(R.id.tv_day4_state);
        dayStateViews[4] = findViewById(R.id.tv_day5_state);
        dayStateViews[5] = findViewById(R.id.tv_day6_state);
        dayStateViews[6] = findViewById(R.id.tv_day7_state);

        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        // Hidden until startCountdown decides whether a countdown or a come-back-tomorrow message
        // is needed.
        checkinInfoTv.setVisibility(View.GONE);

        // 按钮
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Runs once for each accepted data update and again when the countdown ends, so every step
     * here must be safe to repeat. Button states, the timer and the auto-check-in post are rebuilt
     * from the current checkinData on each call.
     */
    private void setupCheckinView() {
        if (checkinData == null) return;
        AdHelper.loadFeedAd(activityRef.get(), adContainer, "checkin_feed", null);
        // 设置关闭按钮可见性
        int closeAble = checkinData.getCheckinCloseAble();
        // Only the value 1 shows the close button; any other value leaves the user with the
        // check-in buttons as the only way out.
        closeButton.setVisibility(closeAble == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        // 更新天数状态
        int keepDays = checkinData.getCheckinKeepDays();// 连续签到天数
        // The server's consecutive-day count picks which day tile is highlighted as claimable.
        updateDayStates(keepDays);

        // 初始化红包按钮
        initRedPacketButton();

        // 开始倒计时
        startCountdown();

        //初始化普通签到按钮
        refreshNormalButton();
        // Removing the old runnable before posting a new one keeps a single auto check-in pending
        // when this method runs again. The check-in fires 5 seconds after the view is set up
        // unless a button click cancels it first.
        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::onAutoCheckin;
            handler.postDelayed(autoCheckinRunnable, 5000L);
        }

        sendCheckinStatistics(0, "签到弹窗展示");
        AdCacheUtil.cacheFeedFor(activityRef.get(), feedKey);
    }

    /**
     * When the red-packet button is shown, its background reflects whether check-in is possible,
     * and only the claimable state gets the breathing animation. The click listener is attached
     * even when the button is hidden.
     */
    private void initRedPacketButton() {
        if (displayRedPacketBtn) {
            // 设置按钮状态
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Three layouts are possible. Check-in disabled hides the button. With the red-packet button
     * shown, the normal button becomes a text-only link, or is hidden when check-in is not
     * possible. Without it, the normal button is an image button. For example, with a red-packet
     * button, check-in possible and a general reward of 20, the text reads "普通签到(20金币)" with a 2
     * dp top margin.
     */
    private void refreshNormalButton() {
        // 不支持签到时, 隐藏普通签到按钮
        if (!checkinData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (displayRedPacketBtn) {
            // 展示带文字的普通签到按钮
            if (!canCheckinNow()) {
                normalButton.setVisibility(View.GONE);

            } else {
                //去掉背景，只显示文字
                normalButton.setBackground(null);
                if (checkinData.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);

                // This cast needs the button's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 2f);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // 普通签到按钮使用图片背景
            //  canCheckinNow true ==>可签到   false==>签到不可用
            if (!canCheckinNow()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(this, 18f);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // 设置普通签到按钮点击事件
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
    }

    /**
     * Clears every pending post, including the broadcast loop, the auto check-in and the delayed
     * video, so none of them runs against a finishing activity.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        sendCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Cancels the pending auto check-in so the user's tap and the timer cannot both check in. It
     * then sets the normal_red_package preference flag, precaches the doubling video and posts
     * checkinType 0. Success opens a reward dialog, and a null response or an error shows a toast
     * and finishes.
     */
    private void onNormalCheckinClick() {
        // 非多倍签到且不可签到, 直接关闭页面
        if (!displayRedPacketBtn && !canCheckinNow()) {
            finish();
            return;
        }

        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        //普通签到红包标志
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        sendCheckinStatistics(0, "普通签到点击");
        AdCacheUtil.cacheVideoFor(activityRef.get(), rewardKey);
        // 普通签到
        ApiRequest request = ApiRequest
                .forPostWithPath(UrlConfig.getServiceBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0);// 0: 普通签到, 1: 红包签到
        request.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    // The response spells the key "mutiple". When that object is missing an empty
                    // one replaces it, so the multiple reads 0 and the key reads an empty string
                    // rather than throwing.
                    JSONObject multipleData = data.optJSONObject("mutiple");
                    if (multipleData == null) multipleData = new JSONObject();
                    int mutiple = multipleData.optInt("mutiple");
                    String key = multipleData.optString("key");

                    sendCheckinStatistics(coin, "签到成功");

                    // 展示奖励弹窗
                    RewardResultDialog.launchFrom(activityRef.get(), new EventBuilder()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(feedKey)
                                    .setDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                                    .setMultipleText("奖励翻倍")
                                    .setMultipleCount(mutiple)
                                    .setTopData("double")
                                    .setVideo(true)
                                    .setTopClose(true),
                            getClassName(), result -> {
                                // Compares against the same "double" marker passed to setTopData;
                                // any other result closes the popup without doubling.
                                if ("double".equals(result)) {
                                    //奖励翻倍
                                    showRewardVideo(key, rewardKey, feedKey);

                                    sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    //取消翻倍奖励
                                    finish();
                                }
                            });

                    // Records in MMKV that the check-in feed no longer needs caching once a normal
                    // check-in has succeeded.
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    if (parentLayout != null) {
                        // INVISIBLE hides the popup content while keeping the activity alive, so
                        // it can still receive the dialog's callback and start the doubling video.
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            // Only delegates; success and failure are handled in onSuccess and onError.
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }
        });
    }

    // 红包签到，带上激励视频的广告位信息
    private void doCheckin(String codeId) {
        // The ad code, type 4 and the AppBridge string are attached only when a code exists, so an
        // empty code sends a bare red-packet check-in. After a success, a null body or an error,
        // the activity finishes; a successful body also opens a reward dialog that has no callback
        // into this activity.
        ApiRequest request = ApiRequest
                .forPostWithPath(UrlConfig.getServiceBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AppBridge.getStringResource(4));
        }
        request.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    sendCheckinStatistics(coin, "签到成功");
                    RewardResultDialog.launch(activityRef.get(), new EventBuilder()
                            .setRewardCount(coin)
                            .setAdCode(feedKey)
                            .setDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                            .setTopClose(true));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    // 更新所有天数状态
    private void updateDayStates(int currentDays) {
        // Called only from setupCheckinView, which already checks for null; this check guards any
        // other caller.
        if (checkinData == null) {
            return;
        }
        updateDayCoins();
        // 遍历每一天设置背景和状态文字
        updateDayViews(currentDays);
    }

    // 更新每天的金币显示
    private void updateDayCoins() {
        // Coin labels are written only when the server list has exactly 7 entries. Each listed
        // view id takes the entry at its day number minus one, so tv_day4_coin shows index 3.
        if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
        }
    }

    // 更新每天的视图状态
    private void updateDayViews(int currentDays) {

        // 今日签到次数是否已用完
        boolean useEasterEgg = checkinData.getCheckinRemain() == 0;

        // 最多处理与状态视图数量相同的天数
        int days = currentDays > dayStateViews.length ? dayStateViews.length : currentDays;
        for (int i = 0; i < days; i++) {
            // 是否是第7天（最后一天）
            boolean isLastDay = (i + 1 == 7);

            TextView stateView = dayStateViews[i];
            if (i + 1 == currentDays && !useEasterEgg) {
                // 当天可领取
                int normalBg = isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom;
                //TextView背景
                stateView.setBackgroundResource(normalBg);
                // 显示剩余可签到次数
                stateView.setText("可领" + checkinData.getCheckinRemain() + "次");

                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                // The Lottie repeat count is set after playAnimation starts, and INFINITE keeps
                // the claimable animation looping.
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // 其他天数使用已领取背景
                int normalBg = i + 1 == 3 ? R.drawable.five_gray : (isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayBgViews[i].setBackgroundResource(normalBg);//金额背景
                //已领取背景
                stateView.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                //已领取
                stateView.setText("已领取");
            }
        }
    }

    /**
     * Picks one of three states. When check-in is possible the label is hidden. With 0 remaining
     * it says come back tomorrow. Otherwise a per-second countdown runs, for example 90 seconds
     * becomes a 90000 ms timer whose first label is formatted from 90. When the timer ends it
     * zeroes the countdown and reruns setupCheckinView, so the buttons become claimable if
     * check-ins remain.
     */
    private void startCountdown() {
        if (!canCheckinNow()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" +
                        DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int seconds = (int) millisUntilFinished / 1000;
                        checkinInfoTv.setText("距离下次签到：" +
                                DurationFormatter.getInstance(getApplicationContext()).formatDuration(seconds));
                    }

                    @Override
                    public void onFinish() {
                        checkinData.setCheckinCountdown(0);

                        setupCheckinView();
                    }
                }.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * A tap when check-in is not possible simply closes the popup. Otherwise the pending auto
     * check-in is cancelled first so it cannot start a second red-packet flow.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckinNow()) {
            sendCheckinStatistics(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Routes the red-packet flow through QfqFunctionUtil.throttle under a fixed key with a 2000 ms
     * window. The popup content is hidden right away, even before the throttled call runs.
     */
    private void throttleCheckInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckInPacket, 2000L);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    // 预加载红包激励视频，2秒后展示，同时打开红包页面
    private void doCheckInPacket() {
        PromoConfig value = UserManager.getInstance().getNavigationData().getValue();
        if (value == null) {
            return;
        }
        AdCacheUtil.cacheVideoFor(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(() -> showRpRewardVideo(), 2000L);
        int checkinKeepDays = value.getCheckinKeepDays();
        String maxReward;
        if (checkinKeepDays != 4) {
            if (checkinKeepDays != 7) {
                int coin;
                if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > checkinKeepDays) {
                    coin = value.getCheckinCoinList().get(checkinKeepDays);
                } else {
                    coin = 0;
                }
                maxReward = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
            } else {
                maxReward = "最高15元";
            }
        } else {
            maxReward = "最高5元";
        }
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxReward);
        startActivity(intent);
    }

    /**
     * A successful video passes its ad code to doCheckin, which performs the actual red-packet
     * check-in; a failed video closes the popup with no check-in. Showing the video precaches the
     * feed ad used by the reward dialog.
     */
    private void showRpRewardVideo() {
        AdHelper.loadRewardedVideo(
                activityRef.get(),
                new AdReportUtils().setAdCode("checkin_RP_reward").setShowLoading(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (success) {
                            doCheckin(adCode);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.cacheFeedFor(activityRef.get(), feedKey);
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                });
    }

    /**
     * Writes one generated broadcast line, then reposts itself after scrollDelay seconds, removing
     * the previous runnable first so only one loop is pending. The line runs until onCloseClick or
     * onDestroy clears the handler.
     */
    private void startBroadcastLoop() {

        Random random = new Random();
        // 生成6位随机小写字母
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 lies in [0, 26), so adding it to 'a' and truncating gives 'a'
            // through 'z'.
            char letter = (char) ('a' + Math.random() * 26); // 随机小写字母
            nameBuilder.append(letter);
        }
        String randomName = nameBuilder.toString();
        // 生成3位随机数字
        int minNumber = 100;
        int maxNumber = 999;
        // nextInt(899) returns 0 to 898, so the number runs from 100 to 998.
        int randomNumber = random.nextInt(maxNumber - minNumber) + minNumber;

        // 随机生成红包金额
        int randomAmount = random.nextInt(100);
        String money;
        // 设置概率
        if (randomAmount <= 15) {
            money = "6";
        } else if (randomAmount <= 23.75) {
            money = "5.25";
        } else if (randomAmount <= 32.5) {
            money = "4.12";
        } else if (randomAmount <= 41.25) {
            money = "3.88";
        } else if (randomAmount <= 61.25) {
            money = "2.16";
        } else if (randomAmount <= 70) {
            money = "2.24";
        } else if (randomAmount <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }
        String text = "趣友" + randomName + randomNumber + " 获得" + money + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The span starts at 14 because "趣友" (2 characters), the 6 letters, the 3 digits and " 获得"
        // (3 characters) add up to 14. It covers exactly the money text, for example indices 14 to
        // 18 for "5.25".
        spannableStringBuilder.setSpan(colorSpan, 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannableStringBuilder);

        // 随机间隔后再次显示广播
        scrollDelay = random.nextInt(4) + 2;
        if (textRunnable != null) handler.removeCallbacks(textRunnable);
        textRunnable = () -> startBroadcastLoop();
        // scrollDelay is in seconds, so the repost waits 2000 to 5000 ms.
        handler.postDelayed(textRunnable, scrollDelay * 1000);
    }

    /**
     * checkinData must be set before this runs, since it is read without a check. windows_type
     * depends only on whether the countdown is non-zero. A coin of 0 and an empty event are left
     * out of the event.
     */
    private void sendCheckinStatistics(int coin, String event) {
        QfqStatistics s = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserManager.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coin != 0) {
            s.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            s.params("checkin_event", event);
        }
        s.send();
    }

    /**
     * All three conditions must hold: data present, no countdown running and at least one check-in
     * left today.
     */
    public boolean canCheckinNow() {
        return checkinData != null &&
                checkinData.getCheckinCountdown() == 0 &&
                checkinData.getCheckinRemain() > 0;
    }

    /**
     * Looks the view up on each call rather than keeping a field, so resId must exist in the
     * current content view.
     */
    private TextView setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        textView.setText(text);
        return textView;
    }


    /**
     * 启动CheckinActivity
     *
     * @param activity    当前Activity
     * @param requestCode 请求码
     */
    public static void launch(final Activity activity, final int requestCode) {
        if (isShowing) return;
        // 创建Intent
        Intent intent = new Intent(activity, CheckinActivity.class);

        // 添加额外数据
        intent.putExtra("isLatestData", true);

        // 添加标志位
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // 启动Activity
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Calling overridePendingTransition right after super.finish() removes the exit transition,
     * matching the NO_ANIMATION flag used to open it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0); // 完全禁用所有动画
    }

    /**
     * The status bar colour is set before super.onCreate. initViews must run before
     * startBroadcastLoop, which writes broadcastTv. When the intent does not set isLatestData,
     * UserManager.startForResult(null, 0) is called and handleCheckinData skips the first value.
     * LiveData delivers an already-held value right away on observe, so the value skipped is the
     * one already held.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0); // 透明状态栏

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        startBroadcastLoop();
        isShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        if (!isLatestData) {
            UserManager.getInstance().startForResult(null, 0);
        }

        UserManager.getInstance().getNavigationData().observe(this, this::handleCheckinData);
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * The first call made while isLatestData is false only sets the flag, so later values are
     * used. Null values are ignored. A config whose check-in is not open closes the popup before
     * any view is set up.
     */
    private void handleCheckinData(PromoConfig promoConfig) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (promoConfig != null) {
            checkinData = promoConfig;
            if (!checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacketBtn = checkinData.isDisplayRPBtn();
            setupCheckinView();
        }
    }

    //翻倍激励视频
    private void showRewardVideo(String key, String codeId, String feedCodeId) {
        AdHelper.loadRewardedVideo(
                activityRef.get(),
                new AdReportUtils().setAdCode(codeId).setShowLoading(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String scene) {
                        if (success) {
                            requestMultipleCharge(key, feedCodeId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        //激励视频广告显示
                        AdCacheUtil.cacheFeedFor(activityRef.get(), feedCodeId);
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                });
    }

    //翻倍奖励请求
    private void requestMultipleCharge(String code, String feedKey) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //请求翻倍奖励并展示奖励弹窗
        ApiRequest.forPostWithPath(UrlConfig.getServiceBaseUrl(), "Charge/MultipleDo")
                .setParams(params)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(final JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            finish();
                        } else {
                            int status = response.optInt("status");
                            JSONObject info = response.optJSONObject("model");
                            int coin = 0;
                            if (info != null) {
                                coin = info.optInt("coin");
                            }
                            if (status != 0 || info == null || coin <= 0) {
                                finish();
                                return;
                            }
                            try {
                                JSONObject extJson = response.optJSONObject("ext");

                                RewardResultDialog.launch(activityRef.get(), new EventBuilder()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode(feedKey)
                                        .setDesc(QfqStringUtil.format("%d≈%.2f元", extJson.getInt("coin"), extJson.optDouble("cash"))).setTopClose(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        finish();
                    }
                });
    }


    /**
     * Checks only the countdown, not the remaining count, before starting the red-packet flow. The
     * statistics labels are the same ones the button clicks send, so automatic and manual
     * check-ins are recorded alike.
     */
    private void onAutoCheckin() {
        if (checkinData.getCheckinCountdown() == 0) {
            // 可签到
            sendCheckinStatistics(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            // 无法签到
            sendCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    // 签到信息流
    public static void showCheckinFeed(Activity activity) {
        AdCacheUtil.cacheFeedFor(activity, "checkin_feed");
    }

    // 按钮缩放与透明度呼吸动画
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE); //反向往复播放
        scaleAnimation.setRepeatCount(Animation.INFINITE); //无限循环
        // 透明度变化动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f); // 从不透明到略微透明
        alphaAnimation.setDuration(500); // 动画持续时间
        alphaAnimation.setRepeatCount(1); // 重复一次
        alphaAnimation.setRepeatMode(Animation.REVERSE); // 反向播放
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (v != null) {
            v.startAnimation(animationSet);
        }

    }

    /**
     * Clears the handler and the timer so no post or tick reaches a destroyed activity. Resetting
     * isShowing lets launch open the popup again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }
}
