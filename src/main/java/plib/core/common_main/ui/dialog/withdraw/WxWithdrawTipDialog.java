/*
 * Shows an activity-based dialog that asks the user to confirm a withdrawal through WeChat, a mini
 * program, or Alipay. Callers use start(), which stores the listener in a static map under a key
 * derived from its hashCode and passes that key in the intent. initData then looks the listener
 * up, and onDestroy removes it. Confirming may require a ticked privacy checkbox. It maps the type
 * to an int code, asks the pay service to bind with that code, and reports through the listener.
 * The back key is swallowed, so only the two buttons close the dialog.
 */
package plib.core.common_main.ui.dialog.withdraw;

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

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.client.core.manager.SdkManager;

import app.codec.ChannelUtils;

import app.ads6.PageNavigator;
import app.ads6.ToastUtil;

import app.service.AbTestManager;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Keyed by the listener's hashCode string. Because the map is static, an entry outlives any
     * one activity until onDestroy removes it.
     */
    private static final Map<String, ResultCallback> sCallbacks = new HashMap<>();

    private String withdrawType;

    private CheckBox privacyCheckBox;

    private ResultCallback callback;

    private String listenKey;

    public static void start(Activity activity, String withdrawType, ResultCallback listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (listener != null) {
            // Two listeners with equal hashCodes share a key; putCallback keeps the first one.
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            putCallback(key, listener);
        }
        activity.startActivity(intent);
    }

    private void openProtocol() {
        PageNavigator.openUserAgreement(legacyRef.get());
    }

    private void openPrivacy() {
        PageNavigator.openPrivacyProtocol(legacyRef.get());
    }

    /**
     * 取消
     */
    private void cancelWithdraw() {
        // Reports false with a user-cancel message, then closes the dialog.
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * Passed to bindByType as its result callback. It does nothing when no listener was found in
     * initData.
     */
    private void notifyResult(boolean isSucc, String msg) {
        if (callback != null) {
            callback.onResult(isSucc, msg);
        }
    }

    private void confirmWithdraw() {
        // Uses the same condition under which initData shows the privacy section, so the check
        // applies only when the checkbox is visible.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) ||
            SdkManager.getInstance().getAppConfig().isPrivacyRequired()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        // 确认
        int type;
        // withdrawType is never null here, because initData defaults it. For example, "alipay"
        // maps to 2 and "xcx" maps to 10, while "wechat" or any other value maps to 1.
        switch (withdrawType) {
            case "alipay":
                type = 2;
                break;
            case "xcx":
                type = 10;
                ToastUtil.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                type = 1;
                ToastUtil.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        AbTestManager.getPayService().bindByType(legacyRef.get(), type, this::notifyResult);
        // Finishes right after bindByType returns. The result reaches the listener only when the
        // pay service invokes notifyResult.
        finish();
    }

    public static void putCallback(String callbackKey, ResultCallback callback) {
        // Ignores a key that is already present, so a stored listener is never replaced.
        if (!sCallbacks.containsKey(callbackKey)) {
            sCallbacks.put(callbackKey, callback);
        }
    }

    @Override
    public void onDestroy() {
        // Removes this dialog's listener so the static map stops holding it. A null listenKey
        // matches nothing unless a null key was stored.
        if (sCallbacks.containsKey(listenKey)) {
            sCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it cannot close the dialog; onBackPressed below is also empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        // If the intent has no listenKey, callback stays null and results go nowhere.
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (sCallbacks.containsKey(listenKey)) {
                callback = sCallbacks.get(listenKey);
            }
        }
        // A missing or empty type falls back to "wechat", which gets the default styling and code
        // 1.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // Only "alipay" gets the Alipay text, background and icon. Every other value, including
        // "xcx", gets the WeChat look.
        switch (withdrawType) {
            case "alipay":
                setViewText(R.id.tv_message, "支付宝提现立马到账");
                setViewText(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setViewText(R.id.tv_message, "微信提现立马到账");
                setViewText(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::confirmWithdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);
        // The privacy section stays hidden unless this condition holds. Its checkbox drawable
        // follows the withdraw type.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) ||
            SdkManager.getInstance().getAppConfig().isPrivacyRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives whether the withdrawal succeeded and a message. On cancel, it receives false with a
     * user-cancel message.
     */
    public interface ResultCallback {
        void onResult(boolean isSucc, String msg);
    }
}
