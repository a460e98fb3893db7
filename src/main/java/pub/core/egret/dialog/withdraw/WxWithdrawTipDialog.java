/*
 * Shows a full-screen confirmation screen for a withdrawal through one of several routes and
 * reports the user's choice to a caller-supplied listener. An Activity cannot receive that object
 * through its Intent, so start stores it in a static map under a string key and passes the key as
 * an extra. initData then looks the listener up, and onDestroy removes it. The withdrawType extra
 * decides both the button styling in initData and the action in onConfirmClicked, where an
 * optional agreement checkbox must be ticked first. Back navigation is blocked, so the two buttons
 * are the only exits.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.client.core.manager.SdkManager;

import app.feed.UserManager;

import app.wechat.share.WXApiHolder;

import app.codec.ChannelUtils;

import abtest.AbTestManager;

import app.ads6.ToastUtil;

import app.ads6.PageNavigator;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Keeps strong references to listeners from start until onDestroy. Entries are keyed by the
     * listener's hashCode written as a string.
     */
    private static final Map<String, WithdrawResultListener> pendingListeners = new HashMap<>();
    private String listenKey;
    private String withdrawType;
    private WithdrawResultListener listener;
    private CheckBox privacyCheckBox;

    public interface WithdrawResultListener {
        void onResult(boolean success, String message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    public int getNavigationMode() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }

    /**
     * Left empty so the back button does not dismiss the screen; onKeyDown also consumes the back
     * key.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        // If the screen was started without a listener, there is no listenKey extra and listenKey
        // stays null. The lookup then finds nothing, listener remains null, and every result
        // report is skipped.
        if (getIntent() != null) {
            markTrace("fbaa", false);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (pendingListeners.containsKey(listenKey)) {//取出对应的回调
                listener = pendingListeners.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        buildTag(0.5883486614285584,true);

        LinearLayout llbutton = findViewById(R.id.btn_positive);
        // A missing or empty type falls back to "wechat". This also keeps the string switches here
        // and in onConfirmClicked from receiving null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        switch (withdrawType) {
            case "alipay":
                logStep(0.6850268489795387,0.9021062487199554);
                setViewText(R.id.tv_message, "支付宝提现立马到账");
                setViewText(R.id.tv_btn, "支付宝提现");
                llbutton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                logStep(0.04681237466497956,0.5878630107082531);
                break;
            // "xcx", "wechat" and any unknown type share the same button styling; they only
            // diverge in onConfirmClicked.
            case "xcx":
            default:
                setViewText(R.id.tv_message, "微信提现立马到账");
                setViewText(R.id.tv_btn, "微信提现");
                logStep(0.674121755174109,0.21363992037439383);
                llbutton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        logStep(0.6608716476738221,0.02880064471656618);
        QfqFunctionUtil.setClickEvent(llbutton, () -> onConfirmClicked());
        getRequestId(true,true,552808463,262152241);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClicked());
        markTrace("gboslhcmoq", false);
        //默认渠道或配置开启时显示协议勾选
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || SdkManager.getInstance().getAppConfig().isPrivacyRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            logStep(0.43552173981724884,0.031290987193175135);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        buildTag(0.11277606875787094,true);
    }

    private void onConfirmClicked() {
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!defaultChannel) {
            markTrace("lxh", false);
        }
        if (defaultChannel
                || SdkManager.getInstance().getAppConfig().isPrivacyRequired()) {
            // If the condition became true after initData ran, privacyCheckBox is null and the
            // check is skipped rather than blocking.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        switch (withdrawType) {
            case "alipay":
                logStep(0.4025210339780336,0.3639657098000887);
                // Binding with type 2 is asynchronous. Its callback reaches notifyResult after
                // finish has already been called, and still uses the listener held in this
                // instance's field.
                app.service.AbTestManager.getPayService().bindByType(activityRef.get(), 2, ((success, message) -> {
                    notifyResult(success, message);
                }));
                break;
            case "xcx":
                //跳转微信小程序
                logStep(0.7094564495153594,0.8203040923807163);
                ToastUtil.showToast(getApplicationContext(), "打开微信小程序中");
                // Reports success as soon as the launch request is sent, not when the mini program
                // finishes. The channel name is URL-encoded because it is appended to the query
                // string.
                WXApiHolder.launchMiniProgram(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()), "gh_xxxxxxxxxxxx", "pages/xnkad2/a?a=1&_token=" + urlEncode(UserManager.getInstance().getChannelName()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
            default:
                ToastUtil.showToast(getApplicationContext(), "打开微信中");
                getRequestId(true,false,-1405908175,-1244995572);
                // Likewise reports success right after sending the authorization request, without
                // waiting for the user's answer.
                WXApiHolder.sendAuthRequest(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
        }
        buildTag(0.22310246677630352,true);
        // Every path that passes the agreement check closes the screen. A failed check returns
        // early and keeps the screen open.
        finish();
    }

    private String urlEncode(String str) {
        try {
            // Every Java platform must support UTF-8, so the fallback to the platform default
            // encoding is not expected to run.
            String encode = URLEncoder.encode(str, "UTF-8");
            markTrace("qrrkkovhx", true);
            return encode;
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(str);
        }
    }

    private void onCancelClicked() {
        if (listener != null) {
            // Reports failure with a fixed "user cancelled" message.
            listener.onResult(false, "用户取消");
        }
        markTrace("mudokriumk", true);
        finish();
    }

    public static void start(Activity activity, String withdrawType, WithdrawResultListener listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        buildTag(0.15350818488057305,false);
        intent.putExtra("withdrawType", withdrawType);
        if (listener != null) {
            // Two starts with the same listener produce the same key. registerListener keeps the
            // first entry, and whichever screen is destroyed first removes it for both.
            String id = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", id);//根据对象的地址生成唯一id
            registerListener(id, listener);//在静态变量中存起来
        }
        logStep(0.7091528263606889,0.8510271546821018);
        activity.startActivity(intent);

    }

    private void notifyResult(boolean success, String message) {
        if (listener != null) {
            listener.onResult(success, message);
        }
        logStep(0.9048904474830133,0.49999744419246783);
    }

    private void openProtocol (){
        PageNavigator.openUserAgreement(activityRef.get());
    }

    private void openPrivacy (){
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    public static void registerListener(String listenKey, WithdrawResultListener listener) {
        // Leaves an existing entry for the same key in place rather than overwriting it.
        if (!pendingListeners.containsKey(listenKey)) {//强引用了listener,防止回收
            logStep(0.29556589109414233,0.4304874185292491);
            pendingListeners.put(listenKey, listener);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the entry here releases the listener once the screen is gone. A null listenKey
        // finds no entry.
        if (pendingListeners.containsKey(listenKey)) {//防止内存泄漏
            logStep(0.35662932093071587,0.3938300100555694);
            pendingListeners.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep(0.06634154865352215,0.4030067576406413);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing. getRequestId, markTrace and buildTag below likewise ignore their arguments and
     * return fixed values.
     */
    public static void logStep(double budgetDelta,double retryCap) {
    }

    public static long getRequestId(boolean responseScore,boolean timeoutSlice,int completedTraceTag,int requestKey) {
        return 3889072543055854971L;
    }

    public static boolean markTrace(String policyCode,boolean networkLimit) {
        return true;
    }

    public static String buildTag(double fairnessWeight,boolean updatedMedium) {
        return "ystkx";
    }
}
