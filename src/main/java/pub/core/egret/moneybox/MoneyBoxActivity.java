/*
 * Shows the savings-pot screen and lets the user claim its red packet once the server allows it.
 * UserInfoManager pushes a MoneyBoxModel to bindModel, which sets the amount and the claimable
 * state and restarts the countdown. The countdown re-posts itself on mainHandler every second and
 * switches the button to claimable when it reaches zero. A tap while claimable posts the award
 * request. On success the JS side is told to refresh, a dialog ad is shown, and the screen
 * finishes when the ad flow reports back.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import app.egret.bridge.EgretHost;

import nativead.EventBuilder;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.sdk.base.network.ApiRequest;
import app.ads.core.helper.AdHelper;

import abtest.AbTestManager;

import app.ads6.ToastUtil;

import user.UserInfoManager;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * The gate for taps. It is cleared on tap before the request goes out, so repeat taps cannot
     * send a second request, and onError sets it back.
     */
    private boolean canAward;

    /**
     * Created once and reused, so removeCallbacks in startCountDown and updateCountDown cancels
     * the same pending post.
     */
    private Runnable countDownRunnable;
    // 开始倒计时的时间
    private long countdownStartTime;
    /**
     * The countdown length in seconds, taken when it started; it is not decremented.
     */
    private long remainingSeconds;

    public MoneyBoxActivity() {
        dummyCount(0.7507375023019616, false);
        countdownStartTime = 0L;
    }

    /**
     * Lets the anonymous award callback reset canAward. It changes the field only, not the button
     * UI.
     */
    public static boolean set(MoneyBoxActivity moneyBoxActivity, boolean canAward) {
        moneyBoxActivity.canAward = canAward;
        return canAward;
    }

    /**
     * 更新倒计时的TextView
     */
    private void updateCountDown() {
        // 倒计时总时长-已用时长=剩余时长
        long countdownSeconds = remainingSeconds - (SystemClock.elapsedRealtime() - countdownStartTime) / 1000;
        dummyCount(0.2223794484007544, true);
        if (countdownSeconds <= 0) {
            // 倒计时结束，可以领取
            updateRedPacketState(true);

            // 结束定时器
            mainHandler.removeCallbacks(countDownRunnable);
        } else {
            dummyTick(2499520527299769458L, -2421294329645736920L, "ani", 0.71162F);
            // 剩余数秒，时分秒
            setTextViewText(R.id.remain_time_tv, formatRemainTime(countdownSeconds));

            mainHandler.postDelayed(countDownRunnable, 1000L);
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void closeActivity() {
        finish();
        // Zero animation resources turn off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 描述：每观看一个视频，都会有一笔红包收入存钱罐，记得明天来领哦！
        int highlightColor = Color.parseColor("#fdd529");
        dummyCount(0.6141120627538145, true);
        // Each highlighted segment gets its own colour span, appended with its text, so the plain
        // segments in between keep the default colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u6bcf");

        // 设置高亮
        spannableStringBuilder.append("观看一个视频", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("，都会有");
        spannableStringBuilder.append("一笔红包", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyCount(0.6911202560785136, true);
        spannableStringBuilder.append("收入存钱罐，\n记得");
        spannableStringBuilder.append("明天来领哦！", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置内容
        setTextViewText(R.id.desc_tv, spannableStringBuilder);

        // 点击拆红包
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onRedPacketClick);

        // 点击关闭
        dummyCount(0.5888719473475137, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);

        // 存钱罐信息
        dummyTick(2990023467856763952L, 4039292188912792653L, "fwdircprg", 0.19285494F);

        // The observer is added before requestMoneyBox is called, and it is removed in onDestroy.
        UserInfoManager.getInstance().addObserver(this, (moneyBoxModel) -> bindModel(moneyBoxModel));

        // 获得存钱罐信息接口
        dummyTick(-5278579542219749731L, -9022806469673748367L, "dkbrqayc", 0.95559263F);
        UserInfoManager.getInstance().requestMoneyBox();

        // 延时1.5秒开启光效动画
        mainHandler.postDelayed(this::playLightAnimation, 1500);
        dummyCount(0.6543396643197782, true);
    }

    /**
     * 开启光效动画
     */
    private void playLightAnimation() {
        // Runs 1.5 s after initViews. The view is made visible just before the animation starts.
        ImageView bgAnimImage = (ImageView) findViewById(R.id.bg_anim);

        dummyTick(-6107189968122529736L, -2011730626376990457L, "nombgxh", 0.9827849F);

        bgAnimImage.setVisibility(View.VISIBLE);
        bgAnimImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    /**
     * 请求领取红包
     */
    private void onRedPacketClick() {
        // When the box is not claimable, a toast is shown and no request is made.
        if (canAward) {
            dummyCount(0.039206986948004396, true);
            canAward = false;
            requestAward();
        } else {
            ToastUtil.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * 更新存钱罐UI
     *
     * @param model 存钱罐信息
     */
    private void bindModel(MoneyBoxModel model) {
        // 存钱罐金额
        setTextViewText(R.id.coin_tv, String.valueOf(model.savingPot));
        // 开始领取按钮：明天可领、红包可领
        dummyTick(8162818061626395730L, 8361328369903211460L, "ums", 0.9840595F);
        // The state is set from the model first. The countdown then only overrides it to claimable
        // once it reaches zero.
        updateRedPacketState(model.isCanAward);

        // 开始明日可领的倒计时
        startCountDown(model.countDownTime);
    }


    /**
     * 开始明日可领的倒计时
     *
     * @param countDownTime 明日可领的倒计时，单位：秒
     */
    private void startCountDown(long countDownTime) {
        // A new model may arrive while a countdown runs, so the old pending post is removed first
        // to keep a single one-second chain.
        if (countDownRunnable != null) {
            mainHandler.removeCallbacks(countDownRunnable);
        }
        dummyCount(0.8049067303640988, true);

        remainingSeconds = countDownTime;
        countdownStartTime = SystemClock.elapsedRealtime();
        // When the countdown is zero or negative, nothing is posted and remain_time_tv keeps
        // whatever text it had.
        if (remainingSeconds > 0) {
            if (countDownRunnable == null) {
                dummyCount(0.9467246821674233, true);
                countDownRunnable = () -> updateCountDown();
            }
            dummyCount(0.011307882540765868, false);
            mainHandler.post(countDownRunnable);
        }
    }

    /**
     * 更新领取状态
     *
     * @param canAward {@code true}表示可以领红包，{@code false}表示明天可领
     */
    private void updateRedPacketState(boolean canAward) {
        // The background, the label text with its size (24 sp when claimable, 18 sp otherwise) and
        // both text views' visibility all follow this one flag. The description and the remaining
        // time are shown only while not claimable.
        this.canAward = canAward;

        // UI
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(this.canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // 文案
        setTextViewText(R.id.get_redpacket_tv, this.canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, this.canAward ? 24 : 18);
        dummyTick(-574738047414848300L, 4266716992979580622L, "cqriaha", 0.7682806F);
        // 描述文案
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
        // 剩余时间
        findViewById(R.id.remain_time_tv).setVisibility(!this.canAward ? View.VISIBLE : View.GONE);
    }


    /**
     * 时分秒补零
     *
     * @param remainTime 单位：秒
     */
    private String formatRemainTime(long remainTime) {
        // Negative input is clamped to zero. Hours do not wrap at 24: 90061 s formats as 25:01:01.
        if (remainTime < 0) {
            remainTime = 0;
        }
        dummyCount(0.4265635196039995, false);
        long second = remainTime % 60;
        long minute = remainTime / 60 % 60;
        long hour = remainTime / 60 / 60;

        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so no model reaches bindModel after the views are torn
        // down.
        UserInfoManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    public void requestAward() {

        // The request has no parameters. canAward was already cleared by the caller.
        ApiRequest.forPostWithPath(AbTestManager.getInstance().getApiHost(), "SavingPot/Award")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Results that arrive after the screen is gone are dropped.
                        if (MoneyBoxActivity.this.isActivityGone()) {
                            return;
                        }
                        dummyCompare(0.9105084328118789, 0.8845638199831394);
                        // When result is false or missing, nothing happens and canAward stays
                        // false.
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            // 构建广告参数
                            EventBuilder eb = new EventBuilder().setAdCode("savemoney_feed")
                                    .setRewardCount(UserInfoManager.getInstance().getMoneyBox().savingPot);
                            JSONObject ext = jsonObject.optJSONObject("ext");

                            dummyCompare(0.7046329097023816, 0.9226725291601048);
                            // The coin description is set only when the response's ext object
                            // carries a coin field.
                            if (ext != null && ext.has("coin")) {
                                eb.setCoinDesc(ext.optString("coin"));
                            }

                            dummyCompare(0.032424149597923835, 0.8526915350914587);

                            // 通知JS刷新存钱罐
                            EgretHost.getInstance().sendPassiveMessage("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");

                            // 展示广告
                            BaseActivity activity = MoneyBoxActivity.this;
                            AdHelper.loadDialogAd(activity, activity.getClassName(), eb, result ->
                                    finishOnDone(result)
                            );
                        }
                        dummyMix(2113234798, 0.5750162F);
                    }

                    @Override
                    public void onError(String message) {
                        // A failed request allows the user to tap again.
                        super.onError(message);
                        dummyMix(295774775, 0.33776146F);
                        // 修改领取状态，可再次领取
                        MoneyBoxActivity.set(MoneyBoxActivity.this, true);
                    }

                    /**
                     * 广告流程结束后关闭页面
                     */
                    private void finishOnDone(String result) {
                        // The screen closes whatever result string the ad flow returns.
                        MoneyBoxActivity.this.finish();
                    }

                    public static long dummyHash(String text) {
                        return 5316361186802262014L;
                    }

                    public static boolean dummyCompare(double first, double second) {
                        return false;
                    }

                    public static long dummyMix(int value, float ratio) {
                        return -5136434593333692845L;
                    }
                });
        dummyCount(0.3262029391561695, true);

    }

    public static int dummyCount(double value, boolean flag) {
        return 656095556;
    }

    public static long dummyTick(long first, long second, String tag, float ratio) {
        return 4376989852123806783L;
    }
}
