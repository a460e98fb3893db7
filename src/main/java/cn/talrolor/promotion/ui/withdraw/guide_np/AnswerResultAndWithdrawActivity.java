/*
 * Shows the withdrawable amount from the launching intent and runs a chain of checks before
 * posting a withdrawal request when the action button is tapped. On the default channel the
 * privacy box must be ticked. A WeChat app id must be configured and a WeChat API handle must be
 * obtainable. The request is then sent at once if the user is already bound to WeChat, or after a
 * WeChat auth round-trip reported through LoginState. The request callback's onFinish closes this
 * page, including for the request the close button sends with the free flag off, and only a
 * successful free withdrawal opens the success page with the amount and server timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.Marker;

import cn.talrolor.promotion.R;

import app.ads6.PageNavigator;
import app.ads6.ToastUtil;

import app.service.AbTestManager;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.client.core.manager.SdkManager;
import app.sdk.base.network.ApiRequest;

import app.feed.UserManager;

import app.util3.BodyUtil;
import app.util3.ChannelUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.wechat.share.LoginState;
import app.wechat.share.WXApiHolder;

/**
 * 模拟做题，答题结果及提现页
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Amount read from the "withdraw" extra in initViews; once the views are built it is at least
     * 1, since smaller values finish the page. It is forwarded unchanged to the success page.
     */
    private int withdrawAmount;
    /**
     * Bound in initViews; its checked state gates withdrawal only on the default channel, where
     * the privacy row is shown.
     */
    private CheckBox privacyCheckBox;

    /**
     * Closing does not finish directly: it posts the withdrawal with the free flag off, and the
     * request's onFinish closes the page.
     */
    private void closePage() {
        submitWithdraw(false);
    }

    /**
     * Checks run in a fixed order, and each failure shows a toast and stops: privacy consent
     * (default channel only), then a non-empty WeChat app id, then a WeChat API handle. The last
     * two failures also send a wechatLogin statistics event.
     */
    private void onWithdrawClicked() {
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            if (!privacyCheckBox.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WXApiHolder.getApi(getApplicationContext(), appId) == null) {
            ToastUtil.showToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // A bound user withdraws at once. A null user info counts as unbound, and in that case the
        // observer is registered before the auth request is sent so the login result cannot arrive
        // unobserved.
        if (UserManager.getInstance().getUserInfo() != null
                && UserManager.getInstance().getUserInfo().isWechatBound()) {
            submitWithdraw(true);
        } else {
            ToastUtil.showToast(getApplicationContext(), "打开微信中");
            LoginState.getInstance().addObserver(this, event -> onWechatOpened(event));
            WXApiHolder.sendAuthRequest(getApplicationContext(), appId);
        }
    }

    private void submitWithdraw(boolean freeWithdraw) {
        // Posts the withdrawal; isactivate is 1 for the free withdrawal from the action button and
        // 0 for the close path.
        ApiRequest.forPostWithPath(AbTestManager.getInstance().getBaseUrl(), "application/per-with-draw-add")
                .addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", freeWithdraw ? 1 : 0)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    // Server timestamp captured in onResponse and handed to the success page; it
                    // stays 0 if the response is null or lacks it, and the success page then
                    // replaces 0 with the current time.
                    private long withdrawTime;

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastUtil.showToast(getApplicationContext(), message);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // Success requires the JSON "result" flag to be true. Only the free
                        // withdrawal then opens the success page, while a successful close-path
                        // request just lets onFinish close this page.
                        if (result != null && result.optBoolean("result")) {
                            if (freeWithdraw) {
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount)
                                        .putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject result) {
                        if (result != null) {
                            // Captured before delegating to the superclass, so withdrawTime is
                            // already set when super.onResponse runs.
                            withdrawTime = result.optLong("timestamp");
                        }

                        super.onResponse(result);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Finishes this page on error as well as success, so a failed request also
                        // leaves the screen after its toast.
                        finish();
                    }
                });
    }

    private void openProtocol() {
        PageNavigator.openUserAgreement(activityRef.get());
    }

    /**
     * The observer is removed on the first event, so a later login change cannot submit a second
     * withdrawal. A false event leaves the page open with nothing sent.
     */
    private void onWechatOpened(Boolean event) {
        LoginState.getInstance().removeObserver(this);

        if (event) {
            submitWithdraw(true);
        }
    }

    private void openPrivacy() {
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isReady(int code, String tag, int flags) {
        return true;
    }

    /**
     * Left empty to block system back; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Removes the LoginState observer if the page goes away before the WeChat result arrives.
        LoginState.getInstance().removeObserver(this);

        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public void initViews(@Nullable @Marker Bundle savedInstanceState) {
        // 提现金额
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        // Amounts below 1, including a missing extra (default 0), close the page before any view
        // is set up.
        if (withdrawAmount < 1) {
            finish();
            return;
        }
        privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);
        SpannableStringBuilder titleCs = new SpannableStringBuilder("可提现");
        titleCs.append(BodyUtil.formatAmountStripped(withdrawAmount), new ForegroundColorSpan(0xffed341d),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleCs.append("元");
        // Index 3 is just past "可提现", and length - 1 excludes the trailing "元", so only the
        // formatted amount is enlarged to 44dp. For an amount that formats to four characters the
        // text is 8 long and the span covers indices 3 to 7.
        titleCs.setSpan(new AbsoluteSizeSpan(44, true), 3, titleCs.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_title, titleCs);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onWithdrawClicked);

        // The privacy and agreement links are shown and wired only on the default channel,
        // matching the checkbox requirement in onWithdrawClicked.
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            // 隐私协议
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
        }

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closePage);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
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
        // Returns true for back so the key is swallowed; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
