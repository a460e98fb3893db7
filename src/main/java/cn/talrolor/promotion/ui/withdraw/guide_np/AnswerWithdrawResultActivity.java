/*
 * Displays a withdrawal success receipt from the "withdraw" amount and "withdrawTime" extras sent
 * by the withdraw page. It shows the floored amount, the time, and fixed account and payer rows.
 * The page closes only through its button, since back is swallowed.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.Marker;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util3.BodyUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 模拟做题，提现成功页
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    private void closePage() {
        finish();
    }

    /**
     * Returns a fixed long and reads no state.
     */
    public static long getStamp() {
        return 764570206807374492L;
    }

    /**
     * Ignores its arguments and returns a fixed double.
     */
    public static double getRatio(int code, long value, int flags) {
        return 0.4925392913187857;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initViews(@Nullable @Marker Bundle savedInstanceState) {
        // 提现金额
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        // An amount below 1 finishes the page. A missing or zero time falls back to the current
        // clock, so the time row is always filled.
        if (withdraw < 1) {
            finish();
            return;
        }
        // 提现时间
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        setTextViewText(R.id.tv_money, "￥" + BodyUtil.formatAmountFloor(withdraw));
        // The pattern renders month, day and 24-hour time, e.g. 03月07日 14:05, in the device's
        // default locale and time zone.
        setTextViewText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        // The label and its padding keep the default color; only the appended value gets the dark
        // color span.
        SpannableStringBuilder cs = new SpannableStringBuilder("入账账户    ");
        cs.append("零钱", new ForegroundColorSpan(0xff010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc, cs);

        SpannableStringBuilder cs2 = new SpannableStringBuilder("付款商户    ");
        cs2.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xff010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc2, cs2);

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::closePage);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
