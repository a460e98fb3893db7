/*
 * Drives a seven-day newcomer check-in screen: it paints each day's tile from the reward model and
 * shows a countdown or come-back-tomorrow line. It also offers a red-packet button, a normal
 * check-in button, or both. A red-packet check-in preloads a video, opens a tip screen, then after
 * two seconds loads the video and calls requestCheckin with its result; a normal check-in goes
 * through checkinWithoutAd. onCheckinSuccess opens a result dialog, whose double-reward choice
 * plays another video and calls the MultipleDo endpoint. Auto check-in counts down about five
 * seconds through the shared handler, pendingTask and dayIndex. An auto action attempted while
 * paused is deferred through adShown until onResume.
 */
package plib.core.newcomer.ui.v1;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;

import app.ads9.AdCallbacks;

import app.codec.RequestBuilder;
import app.codec.DisplayUtils;
import app.codec.ToastHelper;

import app.ads6.AdCacheUtil;
import app.feed.UrlConfig;
import app.service.AbTestManager;
import app.service.NetworkService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {
    /**
     * Seconds until the next marquee message, drawn from 2 to 5 each time a message is posted.
     */
    private int marqueeDelay;
    private Button normalButton;
    /**
     * Kept so the pending marquee post can be removed before a new one is queued; otherwise two
     * self-rescheduling chains could run at once.
     */
    private Runnable marqueeTask;
    private ImageButton redPacketButton;

    @Override
    public void finish() {
        // Clears the cached check-in state before the activity closes, so every exit path
        // (buttons, result dialogs, errors) does this once.
        clearCheckinCache();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // finishNormalCheckin and tryFinishCheckin set adShown when an automatic attempt arrives
        // while paused; this replays that attempt once the screen is visible again, choosing the
        // same button path that started it.
        if (paused || !adShown) {
            return;
        }
        if (rewardModel.isDisplayRPBtn) {
            tryFinishCheckin(true);
        } else {
            finishNormalCheckin(true);
        }
    }

    @Override
    public void refreshAdState() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        // The info line shows when a wait is pending or no claims remain today. When checkinRemain
        // is zero or below, the fixed text wins even if a countdown is also set.
        if (rewardModel.checkinCountdown > 0 || rewardModel.checkinRemain <= 0) {
            tvInfo.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                tvInfo.setText("明日再来吧");
            } else {
                // Cancels any earlier timer so that rebinding does not leave two timers writing to
                // the same TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                long countdown = rewardModel.checkinCountdown * 1000L;
                // Runs 300 ms past the countdown with one-second ticks. For example, a
                // checkinCountdown of 60 gives a 60300 ms timer whose first tick shows about 60
                // seconds.
                final CountDownTimer timer = new CountDownTimer(countdown + 300L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int seconds = (int) millisUntilFinished / 1000;
                        tvInfo.setText("距离下次签到：" + formatCountdown(seconds));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the model's countdown lets refreshCheckinViews treat check-in as
                        // possible again without a new server fetch.
                        rewardModel.checkinCountdown = 0L;
                        refreshCheckinViews();
                    }
                };
                timer.start();
                countDownTimer = timer;
            }
        } else {
            tvInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckinReady() {
        // The buttons must be looked up before refreshCheckinViews, because both update methods
        // use these fields without null checks.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        startRewardMarquee();
        refreshCheckinViews();
    }

    @Override
    public void bindDayCoin(int day, int coin) {
        // day runs from 1 to 7 and maps to dayViews index day - 1; day 7 uses the larger tile art.
        View dayView = dayViews[day - 1];
        boolean isLastDay = (day == 7);

        TextView tvTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView ivCoin = dayView.findViewById(R.id.iv_day_bg);

        // Days 3 and 7 get no coin number, since their tiles use dedicated images instead of the
        // normal coin background.
        if (day != 3 && day != 7) {
            TextView tvValue = dayView.findViewById(R.id.tv_day_coin);
            tvValue.setText(String.valueOf(coin));
        }

        // The day equal to checkinKeepDays is claimable only while checkinRemain is above zero.
        // For example, with checkinKeepDays 4 and checkinRemain 0, day 4 falls to the last branch
        // and shows as already claimed.
        if (day == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            // current day, can signin
            tvTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText("可领" + rewardModel.checkinRemain + "次");
            LottieAnimationView lottie = dayView.findViewById(R.id.lv_day);
            // Only starts the Lottie animation if it is not already running, so repeated binds do
            // not restart it.
            if (!lottie.isAnimating()) {
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(ValueAnimator.INFINITE);
            }
            ivCoin.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    ((day == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > rewardModel.checkinKeepDays) {
            // upcoming day
            tvTitle.setText(String.format("第%d天", day));
            tvTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivCoin.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    ((day == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            // day already claimed
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivCoin.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                    ((day == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    /**
     * Builds one random winner line and reposts itself, so the marquee keeps running until its
     * pending post is removed.
     */
    private void startRewardMarquee() {
        final Random random = new Random();

        String str = "";
        // Each pass maps a value from 65 to 90 up by 32 into the 97 to 122 range, giving six
        // random lowercase letters.
        for (int i = 0; i < 6; i++) {
            int c = (int) (Math.random() * 26 + 65);
            char ch = (char) (c + 32);
            str += ch;
        }

        // nextInt(899) + 100 yields 100 to 998, always three digits. Together with the two leading
        // characters and six letters, that makes the amount start at index 14 for the span below.
        int arr = random.nextInt(899) + 100;
        int randomValue = random.nextInt(100);
        String amount;

        // randomValue is an int from 0 to 99, so the fractional bounds act as cutoffs at 23, 32
        // and 41. The buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values.
        if (randomValue <= 15) { // 6元
            amount = "6";
        } else if (randomValue <= 23.75) { // 5.25元
            amount = "5.25";
        } else if (randomValue <= 32.5) { // 4.12元
            amount = "4.12";
        } else if (randomValue <= 41.25) { // 3.88元
            amount = "3.88";
        } else if (randomValue <= 61.25) { // 2.16元
            amount = "2.16";
        } else if (randomValue <= 70) { // 2.24元
            amount = "2.24";
        } else if (randomValue <= 80) { // 1.88元
            amount = "1.88";
        } else {
            amount = "1";
        }
        String message = "趣友" + str + arr + " 获得" + amount + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        // Colours only the amount. For example, with amount "5.25" the span covers indices 14 to
        // 18, exclusive of 18.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setViewText(R.id.broastTv, spannable);
        marqueeDelay = random.nextInt(4) + 2;
        if (marqueeTask != null) {
            handler.removeCallbacks(marqueeTask);
        }
        // The rescheduled lambda calls this method again, which draws a new message and delay each
        // time.
        handler.postDelayed(marqueeTask = () -> startRewardMarquee(), marqueeDelay * 1000);
    }

    private void refreshCheckinViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void updateRedPacketButton() {
        // Only one of this method and updateNormalButton arms the auto countdown, because that
        // branch here needs isDisplayRPBtn and the one there needs it false. This matters because
        // both share dayIndex and pendingTask.
        if (!rewardModel.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (rewardModel.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (rewardModel.isautocheckin) {
                // The first tick runs at once and each later tick one second after the last.
                // dayIndex goes 5, 4 … 0, so the automatic claim fires about five seconds later,
                // or sooner if autoCheckinDone becomes true.
                dayIndex = 5;
                pendingTask = () -> {
                    tickRedPacketCountdown();
                };
                handler.post(pendingTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void updateNormalButton() {
        // Hidden when normal check-in is off, or when the red-packet button is showing but nothing
        // is left to claim; in that case the red-packet button already offers the earn-more
        // action.
        if (!rewardModel.ischeckin || (rewardModel.isDisplayRPBtn && !rewardModel.isCheckinAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (rewardModel.isDisplayRPBtn) {
            // Beside the red-packet button, this one becomes a plain text link, e.g.
            // checkinFromGeneral 50 gives the label with "(50金币)".
            normalButton.setBackground(null);
            int checkinFromGeneral = rewardModel.checkinFromGeneral;
            if (checkinFromGeneral > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkinFromGeneral));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!rewardModel.isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (rewardModel.isautocheckin) {
                    dayIndex = 5;
                    pendingTask = () -> {
                        tickNormalCountdown();
                    };
                    handler.post(pendingTask);
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // Sits 2 dp under the red-packet button, or 18 dp from the content above when it is the
        // only action.
        params.topMargin = DisplayUtils.dp2px(this, rewardModel.isDisplayRPBtn ? 2.0F : 18.0F);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
    }

    /**
     * Pulses the view endlessly, scaling from 1.0 to 1.1 about its centre and fading to 0.9 alpha,
     * each reversing every 500 ms.
     */
    private void animScaleIn(final View target) {
        if (target == null) {
            return;
        }

        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(-1);

        AlphaAnimation anatest = new AlphaAnimation(1.0f, 0.9f);
        anatest.setDuration(500);
        anatest.setRepeatCount(1);
        anatest.setRepeatMode(AlphaAnimation.REVERSE);
        anatest.setRepeatCount(-1);
        anatest.setFillAfter(true);

        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(scale);
        mAnimationSet.addAnimation(anatest);
        // Clears any earlier pulse first, so repeated refreshes replace the animation instead of
        // stacking another set.
        target.clearAnimation();
        target.startAnimation(mAnimationSet);
    }

    private void onRedPacketClick() {
        tryFinishCheckin(false);
    }

    private void onNormalButtonClick() {
        finishNormalCheckin(false);
    }

    private void tickRedPacketCountdown() {
        // The countdown also ends early if autoCheckinDone is set, and then runs the automatic
        // claim at once.
        if (dayIndex > 0 && !autoCheckinDone) {
            dayIndex--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            tryFinishCheckin(true);
        }
    }

    private void tickNormalCountdown() {
        if (dayIndex > 0 && !autoCheckinDone) {
            dayIndex--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            finishNormalCheckin(true);
        }
    }

    private void finishNormalCheckin(boolean isAuto) {
        // While paused, a click is dropped. An automatic attempt only raises adShown so onResume
        // retries it with this same method.
        if (paused) {
            if (isAuto) {
                adShown = true;
            }
            return;
        }
        adShown = false;
        // Stops the auto countdown so a manual click cannot be followed by a second, automatic
        // claim.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (!rewardModel.isCheckinAvailable()) {
            finish();
            return;
        }
        // Preloads the result-dialog feed ad unless the ad rule turns that placement off.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
            AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_result_feed");
        }
        // The report label tells a countdown-triggered check-in apart from a user click.
        reportCheckin(0, isAuto ? "普通签到超时点击" : "普通签到点击");
        checkinWithoutAd();
    }

    private void tryFinishCheckin(boolean auto) {
        if (paused) {
            if (auto) {
                adShown = true;
            }
            return;
        }
        adShown = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // The same button either claims today's red packet or, when nothing is claimable, reports
        // an earn-more tap and closes.
        if (rewardModel.isCheckinAvailable()) {
            reportCheckin(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    private void finishFromResult(String key) {
        // The code handed back by the result dialog is ignored; any close from the non-double
        // dialog ends this screen.
        finish();
    }

    private void onDoubleReward(String key, int coin, String adCode) {
        // The top button of the result dialog is built with top data "double" in onCheckinSuccess.
        // Only that value starts the double-reward flow; any other value closes the screen.
        if ("double".equals(adCode)) {
            doMultipleCheckin(key);
            reportCheckin(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void doCheckInPacket() {
        // With video check-in turned off, the red packet is claimed with no ad: only the
        // multiple-feed ad is preloaded, unless the rule ignores it.
        if (rewardModel.isCheckVideoTypeDisabled()) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckin(false, false, null);
        } else {
            boolean isFullscreen = rewardModel.isCheckVideoTypeTwo();
            final String adCode = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                AdCacheUtil.cacheFullscreenFor(activityRef.get(), adCode);
            } else {
                AdCacheUtil.cacheVideoFor(activityRef.get(), adCode);
            }
            // The ad is preloaded now and loaded two seconds later, while VideoRewardTempActivity
            // is shown with the tip text.
            handler.postDelayed(() -> requestCheckinReward(isFullscreen, adCode), 2000);

            String tip;
            switch (rewardModel.checkinKeepDays) {
                case 3: {
                    tip = "最高5元";
                }
                break;
                case 7: {
                    tip = "最高15元";
                }
                break;
                default: {
                    // The coin list is indexed from 0, so day N reads entry N-1. Days 3 and 7 use
                    // fixed tips instead.
                    int coin = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays - 1);
                    if (coin > 0) {
                        // For example, a list entry of 200 gives the tip with "200金币"; a zero or
                        // negative entry falls back to the fixed amount text.
                        tip = String.format("最高%d金币", coin);
                    } else {
                        tip = "最高1元";
                    }
                }
                break;
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", tip);
            startActivity(intent);
        }
    }

    private void throttleCheckInPacket() {
        // Every tap goes through QfqFunctionUtil.throttle under one fixed key with a 2000 ms
        // interval, so rapid repeated taps share one throttle slot.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckInPacket, 2000);
    }

    private void requestCheckinReward(boolean isFullscreen, final String adCode) {
        // setShowAd(false) is passed for this load. On success, the callback message is forwarded
        // to requestCheckin as its third argument; on failure, the screen simply closes.
        AbTestManager.getAdManager().loadVideo(new AdRequestBuilder(activityRef.get()).setFullScreen(isFullscreen).setTitle(adCode).setShowAd(false),
                new AdCallbacks.AdEventListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success) {
                            requestCheckin(false, false, message);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String title) {
                        // Once the video shows, the feed for the later result dialog is preloaded.
                        AdCacheUtil.cacheFeedFor(activityRef.get(),
                                "checkin_multiple_feed");
                    }
                });
    }

    private void doMultipleCheckin(String key) {
        // When video check-in is disabled, the double reward is requested straight away after
        // preloading the feed. Otherwise a fullscreen or rewarded video must load first.
        boolean isFullscreen = rewardModel.isCheckVideoTypeDisabled();
        if (isFullscreen) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_multiple_feed");
            }
            requestDoubleReward(key, "checkin_multiple_feed");
        } else {
            isFullscreen = rewardModel.isCheckVideoTypeTwo();
            final String adCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AbTestManager.getAdManager().loadVideo(new AdRequestBuilder(activityRef.get()).setFullScreen(isFullscreen).setTitle(adCode),
                    new AdCallbacks.AdEventListener() {
                        @Override
                        public void onResponse(boolean success, String message) {
                            if (success) {
                                requestDoubleReward(key, "checkin_multiple_feed");
                            } else {
                                // A failed video ends the flow with a toast, and the doubled
                                // reward is not requested.
                                ToastHelper.showToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String title) {
                            AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_multiple_feed");
                        }
                    });
        }
    }

    private void requestDoubleReward(String key, String adCode) {
        // Sends the doubling key from the check-in response as "code" to the Charge/MultipleDo
        // endpoint.
        RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "Charge/MultipleDo")
                .addParam("code", key).send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing coin field both count as zero and end in the
                        // failure toast.
                        int coin = (data != null) ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String amount;
                            String unit;
                            // Above 10000 coins the amount is shown as 元 with one decimal: 25000
                            // becomes "2.5". Exactly 10000 stays "10000" with the coin unit.
                            if (coin > 10000) {
                                amount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                amount = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            NewcomerCheckinRewardResultDialogV1.startWithSource(activityRef.get(),
                                    new RewardDialogConfig().setTitle("获得奖励").setRewardCountText(amount).
                                            setRewardUnit2(unit).setAdCode(adCode).setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                                    getClassName(),
                                    key -> finishActivity(key));
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showToast(msg);
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // This name is a member of the anonymous callback, but it calls the dialog
                    // activity's finish; closing the result dialog always closes this screen.
                    private void finishActivity(String key) {
                        finish();
                    }
                });
    }

    @Override
    public void onCheckinSuccess(boolean shouldDouble, JSONObject json) {
        // INVISIBLE keeps the layout in place but hides the check-in panel behind the result
        // dialog.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = json.optInt("coin");
        if (shouldDouble) {
            // Reads the doubling data under the key "mutiple" as the response spells it. When it
            // is absent, the key becomes empty and the multiple count becomes 0.
            JSONObject mutiple = json.optJSONObject("mutiple");
            String key = (mutiple != null) ? mutiple.optString("key") : "";
            int coinDouble = (mutiple != null) ? mutiple.optInt("mutiple") : 0;
            // The result dialog offers the doubling button; its callback code goes to
            // onDoubleReward along with the saved key and coin.
            NewcomerCheckinRewardResultDialogV1.startWithSource(activityRef.get(),
                    new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_result_feed").
                            setTopButtonText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleCount(coinDouble).
                            setTopData("double").setTopClose(true).setNoCache(true),
                    getClassName(),
                    adCode -> onDoubleReward(key, coin, adCode));
        } else {
            NewcomerCheckinRewardResultDialogV1.startWithSource(activityRef.get(),
                    new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed").
                            setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                    getClassName(),
                    adCode -> finishFromResult(adCode));
        }
    }

    public static void start(Activity activity, boolean isAuto) {
        // isShowing prevents a second copy of the dialog from being launched while one is open.
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        // isAuto travels under the extra name "isLatestData"; the launch also turns off the
        // activity transition animation.
        intent.putExtra("isLatestData", isAuto);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
