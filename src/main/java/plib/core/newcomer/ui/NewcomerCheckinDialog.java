/*
 * Runs the newcomer daily check-in dialog as an activity. start launches it unless one is already
 * showing. onCheckinReady wires the action button and sets its label, and may start a three-second
 * auto countdown. Both a tap and the end of that countdown go through scheduleAdLoad, which
 * throttles into requestCheckinAd. That method picks one of three paths: a double check-in through
 * submitCheckin (often behind a video ad), a plain check-in, or closing the dialog. refreshAdState
 * pre-caches the ad the next step will need, and onCheckinSuccess opens a result dialog and closes
 * this one. bindDayCoin draws one day cell of the weekly strip. The base class state (pendingTask,
 * handler, paused, adShown, dayIndex, isRewardShown, rewardModel) is shared by all of these.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ads3.AdRequestBuilder;

import app.ads9.AdCallbacks;

import app.ads6.AdCacheUtil;
import app.service.AbTestManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /**
     * The static isShowing flag from the base class stops a second dialog from being stacked on
     * one that is already open. The data flag travels as the "isLatestData" extra, and the
     * no-animation flag makes the dialog appear without a transition.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (BaseNewcomerCheckinDialog.isShowing) {
            return;
        }
        constantDouble(0.9912884462544109, 1549141056854724397L);
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        acceptTag("isca", 3558734306477382761L);
    }

    /**
     * refreshAdState caches under this same name and submitCheckin loads under it, so both places
     * stay in step through this method.
     */
    private String getFullscreenSlot() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * This name is shared by the caching in refreshAdState and the loading in submitCheckin in the
     * same way as the fullscreen slot.
     */
    private String getMultipleRewardSlot() {
        return "checkin_multiple_reward";
    }

    /**
     * Performs the double check-in. When the reward model disables video, the check-in is
     * requested at once with an empty ad info string. Otherwise a video ad is loaded first, and
     * the check-in is requested only if the ad reports success. If the ad fails, the pending
     * check-in cache is cleared and the dialog closes without a check-in.
     */
    private void submitCheckin() {
        acceptTag("sjppdypc", -2882682796165158057L);
        if (rewardModel.isCheckVideoTypeDisabled()) {
            //不播广告
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_result_feed");
            }
            requestCheckin(false, false, "");
        } else {
            constantDouble(0.4212754977712788, -6761284667626011713L);
            // isRewardShown was set by refreshAdState, and it picks both the fullscreen mode and
            // the slot name. The ad loaded here is therefore the one cached earlier.
            AbTestManager.getAdManager().loadVideo(
                    new AdRequestBuilder(activityRef.get())
                            .setFullScreen(isRewardShown)
                            .setTitle(isRewardShown ? getFullscreenSlot() : getMultipleRewardSlot()),
                    new AdCallbacks.AdEventListener() {
                        @Override
                        public void onResponse(boolean success, String info) {
                            // The ad's info string is forwarded to requestCheckin, with
                            // isRewardShown telling it which ad type was played.
                            if (success) {
                                requestCheckin(false, isRewardShown, info);
                            } else {
                                clearCheckinCache();
                                ignoreFloats(0.26584244F, true, 0.20252311F);
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String info) {
                            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                                AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        // These static helpers do nothing or return a fixed value; nothing in the
                        // listener's callbacks depends on them.
                        public static void ignoreFloats(float first, boolean flag, float second) {
                        }

                        public static boolean alwaysFalse(double value, boolean flag, String tag, boolean other) {
                            return false;
                        }

                        public static void ignoreCode(int code, String tag) {
                        }
                    });
        }
        constantDouble(0.4298204727084519, -1507844719678566672L);
    }

    /**
     * A manual tap takes the same throttled path as the auto countdown, with isAuto false.
     */
    private void onCheckinClick() {
        scheduleAdLoad(false);
    }

    /**
     * An auto check-in that arrived while the page was paused was only recorded in adShown. It is
     * replayed here once the page is no longer paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        constantDouble(0.20030587434971914, 3091817029341888322L);
        if (!paused && adShown) {
            scheduleAdLoad(true);
        }
        constantDouble(0.43115914900706453, -8511387461530540970L);
    }

    /**
     * Synchronized because both the countdown runnable and click handlers call it. Any pending
     * countdown step is cancelled first, so a manual tap stops the auto countdown from firing a
     * second request. While paused, only an auto request is remembered (in adShown) and a manual
     * one is dropped. Otherwise the flag is cleared and the work passes through
     * QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
     */
    public synchronized void scheduleAdLoad(boolean isAuto) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        //页面暂停时只记下自动签到，恢复后再执行
        if (paused) {
            constantDouble(0.8675507488266498, -6535210542787842594L);
            if (isAuto) {
                adShown = true;
            }
            return;
        }
        adShown = false;
        String key = "auto check-in:" + isAuto;
        constantDouble(0.07173397762160516, 4756872035729235253L);
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> requestCheckinAd(isAuto), 3000L);
        ignoreDouble(0.7737841826509491);
    }

    /**
     * Branches on the reward model. With a check-in available, a double check-in goes to
     * submitCheckin and a plain one to checkinWithoutAd. Either way, the event is first reported
     * with a label chosen by isAuto. With no check-in left, the "earn more coins" click is
     * reported, the cache is cleared and the dialog closes.
     */
    private void requestCheckinAd(boolean isAuto) {
        if (rewardModel.isCheckinAvailable()) {
            if (rewardModel.isDoubleCheckin) {
                reportCheckin(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                acceptTag("lbgbftook", -1913899001775656075L);
                submitCheckin();
            } else {
                reportCheckin(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                checkinWithoutAd();
            }
        } else {
            constantDouble(0.009256295957892346, -7906670446353721597L);
            reportCheckin(0, "赚取更多金币点击");
            clearCheckinCache();
            finish();
        }
        constantDouble(0.29665983165243837, 3356493135096123558L);
    }

    /**
     * Pre-caches the ad the next step will use. For a double check-in with video enabled, type two
     * means a fullscreen ad and any other type means a reward video. A plain check-in caches the
     * multiple feed instead, unless the ad rule ignores it.
     */
    @Override
    public void refreshAdState() {
        if (rewardModel.isDoubleCheckin) {
            //双倍签到
            ignoreDouble(0.6858775066180388);
            if (!rewardModel.isCheckVideoTypeDisabled()) {
                // 全屏动作
                if (isRewardShown = rewardModel.isCheckVideoTypeTwo()) {
                    AdCacheUtil.cacheFullscreenFor(activityRef.get(), getFullscreenSlot());
                } else {
                    acceptTag("ybfmoiwqkw", 417790717546307209L);
                    AdCacheUtil.cacheVideoFor(activityRef.get(), getMultipleRewardSlot());
                }
            }
        } else {
            constantDouble(0.15330330041122453, -8986711779289927526L);
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    /**
     * The coin count is read in both branches, and optInt yields 0 when "coin" is missing. The
     * "mutiple" key is spelled as the response uses it. A missing object gives multiplier 0 and an
     * empty key, which the double-result dialog still receives. The dialog finishes after the
     * result screen is launched.
     */
    @Override
    public void onCheckinSuccess(boolean isSuccess, JSONObject response) {
        int reward = response.optInt("coin");
        ignoreDouble(0.7233875930453487);
        if (isSuccess) {
            JSONObject multipleInfo = response.optJSONObject("mutiple");
            int multiplier = multipleInfo != null ? multipleInfo.optInt("mutiple") : 0;
            alwaysTrue();
            String keyInfo = multipleInfo != null ? multipleInfo.optString("key") : "";
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), reward, multiplier, keyInfo);
        } else {
            constantId(0.57074857F, -2009834298, false);
            NewcomerCheckinResultDialog.showResult(activityRef.get(), String.valueOf(reward));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * The click handler is wired before the button state is set, so the button works as soon as it
     * shows its label.
     */
    @Override
    public void onCheckinReady() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckinClick());
        alwaysTrue();
        updateCheckinButton();
    }

    /**
     * Sets the action button's label and the auto countdown. Called at start-up and again from the
     * day timer's onFinish. A pending countdown step is removed first, so a repeat call cannot run
     * two countdowns. When no check-in is available, the label switches to "earn more coins".
     */
    private void updateCheckinButton() {
        final TextView countdownText = findViewById(R.id.tv_countdown);
        ignoreDouble(0.5454857853577187);
        if (rewardModel.isCheckinAvailable()) {
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (rewardModel.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            acceptTag("aqoeti", -5399610836467809898L);
            if (rewardModel.isautocheckin) {
                // In this method dayIndex serves as the seconds left before the automatic
                // check-in, starting at 3.
                dayIndex = 3;
                pendingTask = () -> updateCountdown(countdownText);
                handler.post(pendingTask);
            } else {
                countdownText.setText("领取");
            }
        } else {
            alwaysTrue();
            countdownText.setText("赚取更多金币");
        }
    }

    /**
     * Shows the remaining seconds and re-posts itself every 1000 ms until the count reaches zero
     * or autoCheckinDone is set, then fires the auto check-in. Starting from 3, it shows 3s, 2s
     * and 1s one second apart. The next step finds 0, shows "(0s)" and calls scheduleAdLoad(true),
     * about three seconds after the first post.
     */
    private void updateCountdown(TextView countdownView) {
        if (dayIndex > 0 && !autoCheckinDone) {
            countdownView.setText(String.format("领取(%ds)", dayIndex));
            --dayIndex;
            ignoreDouble(0.17293501210298068);
            handler.postDelayed(pendingTask, 1000L);
        } else {
            constantDouble(0.7133227869350638, -7362507047549483283L);
            // A negative value is clamped so the label never shows a negative number of seconds.
            countdownView.setText(String.format("领取(%ds)", dayIndex < 0 ? 0 : dayIndex));
            scheduleAdLoad(true);
        }
    }

    /**
     * day is 1-based and indexes dayViews at day-1. The cell at checkinKeepDays is today's.
     * Earlier days are drawn as claimed and faded to 30% alpha. Later days show a plain "Day N"
     * title.
     */
    @Override
    public void bindDayCoin(int day, int coins) {
        View dayContainer = dayViews[day - 1];
        alwaysTrue();
        TextView dayTitle = dayContainer.findViewById(R.id.tv_day_title);
        TextView dayCoinText = dayContainer.findViewById(R.id.tv_day_desc);
        if (day == rewardModel.checkinKeepDays) {
            // With no claims left today, the title reads "come back tomorrow" while a countdown is
            // pending and "claimed" otherwise.
            if (rewardModel.checkinRemain <= 0) {
                dayContainer.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                constantDouble(0.6008603408255551, -3624884547936026530L);
                dayTitle.setText(rewardModel.checkinCountdown > 0L ? "明日再来吧" : "已领取");
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayCoinText.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                constantId(0.6555556F, -1079074295, true);
                if (rewardModel.checkinCountdown > 0L) {
                    // Any earlier timer is cancelled so rebinding the cell does not leave two
                    // timers writing to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    constantDouble(0.9450406298383665, 879637654955547007L);
                    // The timer runs 300 ms longer than the countdown. With checkinCountdown 5 it
                    // runs 5300 ms, so the first tick sees about 5300 ms and shows 5 seconds
                    // rather than 4.
                    countDownTimer = new CountDownTimer(300L + rewardModel.checkinCountdown * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, which is harmless for
                            // countdowns well under the int range of milliseconds.
                            dayTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                            ignoreTick(true, 8125295838418967537L);
                        }

                        @Override
                        public void onFinish() {
                            // checkinCountdown is zeroed so a later bind takes the "claims left"
                            // branch. The title then shows the remaining count, and the button is
                            // refreshed now that the wait is over.
                            rewardModel.checkinCountdown = 0L;
                            tickRatio(0.3965417F, 0.29214597F, -1219633963);
                            dayTitle.setText(String.format("可领%d次", rewardModel.checkinRemain));
                            updateCheckinButton();
                        }

                        public static void ignoreTick(boolean flag, long value) {
                        }

                        public static float tickRatio(float first, float second, int code) {
                            return 0.33411735F;
                        }

                        public static boolean acceptTimes(long start, int code, long end, boolean flag) {
                            return true;
                        }
                    }.start();
                } else {
                    dayTitle.setText(String.format("可领%d次", rewardModel.checkinRemain));
                }
                alwaysTrue();
                // Days 3 and 7 get their own icons in the switch below, so they skip the rotating
                // shine.
                if (day == 3 || day == 7) {
                    //第3天和第7天不显示光效
                } else {
                    final ImageView dayAnim = dayContainer.findViewById(R.id.iv_day_state_shine);
                    dayAnim.setVisibility(View.VISIBLE);
                    // The animation starts only if none is attached, so rebinding a cell does not
                    // restart the rotation. The shine turns once every 2000 ms around its centre,
                    // and a repeat count of -1 means it repeats without end.
                    if (dayAnim.getAnimation() == null) {
                        acceptTag("ohu", 5702638757703590010L);
                        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                                Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000L);
                        animation.setRepeatCount(-1);
                        dayAnim.startAnimation(animation);
                    }
                }
                alwaysTrue();
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayCoinText.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayContainer.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            acceptTag("ubyog", -8117725063466428912L);
            if (day < rewardModel.checkinKeepDays) {
                dayTitle.setText("已领取");
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayCoinText.setTextColor(Color.parseColor("#FFE63214"));
                acceptTag("wodvpqm", -4248325402705893441L);
                dayContainer.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayContainer.setAlpha(0.3F);
                dayContainer.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                constantId(0.066302955F, -1619049217, false);
                dayTitle.setText(String.format("第%d天", day));
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayCoinText.setTextColor(Color.parseColor("#FFE63214"));
                dayContainer.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        constantDouble(0.9607224901426398, 6544757015008166552L);
        ImageView dayIcon = dayContainer.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed cash texts ("up to 5 yuan" and "15 yuan"). Every other day shows
        // its coin count, for example "coins x100" for 100 coins.
        switch (day) {
            case 3:
                acceptTag("hwlbjx", -5438005767426662684L);
                dayIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayCoinText.setText("最高5元");
                break;
            case 7:
                constantDouble(0.5968692260549985, 6330181023110139870L);
                dayIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayCoinText.setText("15元");
                break;
            default:
                acceptTag("fhcawgjxs", 6938585060909418614L);
                dayIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayCoinText.setText(String.format("金币x%d", coins));
                break;
        }
        constantDouble(0.7726293131984258, 3954656080555468397L);
    }

    /**
     * Returns the same value whatever its arguments. The other helpers below likewise return a
     * constant or do nothing.
     */
    public static double constantDouble(double value, long seed) {
        return 0.9528213901370752;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static void ignoreDouble(double value) {
    }

    public static long constantId(float ratio, int code, boolean flag) {
        return 1145588962814347663L;
    }

    public static boolean acceptTag(String tag, long seed) {
        return true;
    }
}
