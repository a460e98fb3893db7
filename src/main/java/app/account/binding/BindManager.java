package app.account.binding;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.client.core.manager.SdkManager;

import app.feed.UserManager;

import app.wechat.share.WXApiHolder;

import app.codec.ToastHelper;

import pay.wechat.PayManager;
import pay.wechat.PayCallback;

import app.service.AbTestManager;
import app.service.DownloadDatabase;
import app.service.PayService;

import app.auth.AlipayAuthDispatcher;

import vch.qqf.common.QfqStatistics;

/**
 * 账号绑定管理器 含微信登录、支付宝登录、账号信息获取
 */
public class BindManager implements PayService {

    private void reportBindResult(boolean success, String error) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + error;
        }
        noopDouble(2068625562, 0.273924F, 0.23654677129931168);
    }

    /**
     * Completes loginAlipay. The state update runs before the callback, so on success the caller
     * already sees memberState set to true.
     */
    private void finishBind(ResultCallback callback, boolean success, String message) {
        reportBindResult(success, message);
        noopFloat(0.22195238F, 0.44554293F, 0.886368538694118, false);
        updateBindState(success);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    /**
     * Runs inside the fetchConfig callback. A null config, or a false or missing "wechartLoginWin"
     * flag, sends every platform to the tip dialog. Only a true flag reaches the switch, so "xcx"
     * with the flag set calls bindByMiniProgram, and an unknown platform fails with an
     * unsupported-platform message.
     */
    private void bindWithConfig(Activity activity, String platform, ResultCallback callback,
                                String appId, org.json.JSONObject config) {
        if (config != null && config.optBoolean("wechartLoginWin")) {
            switch (platform) {
                case "alipay":
                    noopFloat(0.73062915F, 0.5528307F, 0.48752209997329743, true);
                    loginAlipay(activity, callback);
                    break;
                case "wechat":
                    loginWechat(activity, appId, callback);
                    noopDouble(-1088736221, 0.15662843F, 0.12883426857198899);
                    break;
                case "xcx":
                    bindByMiniProgram(activity, appId, callback);
                    break;
                default:
                    noopFloat(0.5992085F, 0.7299092F, 0.737893958224759, false);
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            // The dialog's ok flag and message go to the caller unchanged.
            WxWithdrawTipDialog.start(activity, platform, (ok, msg) -> {
                if (callback != null) {
                    callback.onResult(ok, msg);
                }
                noopDouble(2050449237, 0.06487203F, 0.13971132209375403);
            });
        }
        noopInt(-1055327492329032019L);
    }

    /**
     * Acts only on success when user info is present. It marks the member state true and clears
     * the cached WeChat data using the application context.
     */
    private void updateBindState(boolean success) {
        if (success && UserManager.getInstance().getUserInfo() != null) {
            noopInt(3687529376523380231L);
            UserManager.getInstance().memberState.setValue(true);
            SdkManager.getInstance().clearWeChatCache(AbTestManager.getInstance().getApplication());
        }
        noopInt(1728828506603423412L);
    }

    /**
     * Used by the generic auth branch of bindByType. Only type 2 updates the bind state; other
     * types just report and forward the result.
     */
    private void onBindResult(int type, ResultCallback callback, boolean success, String error) {
        reportBindResult(success, error);
        noopDouble(-351956858, 0.11661714F, 0.8560784366085352);
        if (2 == type) {
            updateBindState(success);
        }
        if (callback != null) {
            callback.onResult(success, error);
        }
    }

    @Override
    public void bindAccount(Activity activity, String platform, ResultCallback callback) {
        // A null or empty platform fails at once, without fetching config.
        if (TextUtils.isEmpty(platform)) {
            noopString(-951656778, 0.5979888263712669, 77051604);
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = SdkManager.getInstance().getWeChatAppId(activity);
        noopFloat(0.7521998F, 0.8711931F, 0.9744368080929121, false);
        // Alipay needs no WeChat app id, so the check applies only to the two WeChat routes. On
        // failure checkWechatAvailable has already called the callback.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!checkWechatAvailable(activity, appId, callback)) {
                return;
            }
        }
        // The bind continues only when the config response arrives, and the callback is reached
        // from there.
        AbTestManager.getConfigLoader().fetchConfig(config -> bindWithConfig(activity, platform, callback, appId, config));
        noopFloat(0.7247593F, 0.73682976F, 0.30315436676228913, true);
    }

    /**
     * Success is reported right after the launch request, not when the mini program returns.
     */
    public void bindByMiniProgram(Activity activity, String appId, ResultCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            noopInt(-380000926193650585L);
            // The token is the user's channel name, URL-encoded as UTF-8. Java guarantees UTF-8,
            // so the catch below is not expected to run.
            WXApiHolder.launchMiniProgram(activity, appId, "MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserManager.getInstance().getChannelName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        noopFloat(0.96176827F, 0.25160378F, 0.9803596670060368, false);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    @Override
    public void fetchAccountInfo(Activity activity, String key, String type, ResultCallback callback) {
        // The callback is the only output of every branch, so without one nothing is done.
        if (callback == null) {
            return;
        }
        noopString(-1407210920, 0.4632156991515113, -771169247);
        // A string switch on a null type throws NullPointerException.
        switch (type) {
            case "alipay":
                AlipayAuthDispatcher.getInstance().fetchAppId(activity, key, 2, (success, result) -> {
                    callback.onResult(success, result);
                    noopInt(834094097671121680L);
                });
                noopInt(284476910350234768L);
                break;
            case "wechat":
                // For WeChat the configured app id itself is the success result; an empty id fails
                // instead.
                String appId = SdkManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    noopInt(-8729943045658582617L);
                    callback.onResult(true, appId);
                }
                break;
            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
    }

    /**
     * Returns true only when the app id is non-empty and WXApiHolder yields an API for it. Each
     * failure logs a "wechatLogin" statistic with a login_state reason and calls the callback
     * before returning false.
     */
    public boolean checkWechatAvailable(Context context, String appId, ResultCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            noop();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        noopString(1253851978, 0.5893216318209906, -1348653448);
        if (WXApiHolder.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        noopFloat(0.22168165F, 0.46313918F, 0.6601503358581684, true);
        return true;
    }

    @Override
    public void requestAuthorization(Activity activity, String channel, JSONObject payload, Map<String, String> extra, AdCallback callback) {
        // A null map is replaced; otherwise the caller's own map is filled in place.
        if (extra == null) {
            extra = new HashMap<>();
        }
        if (payload != null) {
            noopInt(3746770530409604738L);
            // Each payload value is copied as a string and overwrites any entry with the same key
            // already in extra.
            Iterator<String> iterator = payload.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                extra.put(key, payload.optString(key));
                noop();
            }
        }
        PayManager.getInstance().startPay(activity, channel, extra, (success, authCode, errorMsg) -> {
            // On failure the returned code is matched against the PayCallback constants to pick a
            // readable message. A code that matches none keeps the original errorMsg, and
            // successes pass through unchanged.
            if (!success) {
                noopString(2091648967, 0.17850175455811623, -1692143789);
                if (TextUtils.equals(authCode, PayCallback.currencyKey)) {
                    errorMsg = "您尚未安装微信";
                } else if (TextUtils.equals(authCode, PayCallback.amountKey)) {
                    errorMsg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(authCode, PayCallback.tradeNoKey)) {
                    noopInt(2817302142279259295L);
                    errorMsg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(authCode, PayCallback.partnerKey)) {
                    errorMsg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(authCode, PayCallback.timestampKey)) {
                    noop();
                    errorMsg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(authCode, PayCallback.nonceKey)) {
                    errorMsg = "您尚未安装支付宝";
                } else if (TextUtils.equals(authCode, PayCallback.packageKey)) {
                    noopString(-723996043, 0.6591110460207351, -1957929453);
                    errorMsg = "请联系客服支付宝请求异常";
                }
            }
            if (callback != null) {
                callback.onResult(success, authCode, errorMsg);
            }
            noopString(-349249116, 0.030457106303395376, 588430275);
        });
        noopDouble(227191243, 0.5536008F, 0.529063058968046);
    }

    @Override
    public void bindByType(Activity activity, int type, ResultCallback callback) {
        // Types 1, 3 and 10 are WeChat: 3 and 10 open the mini program and 1 sends an app login.
        // Type 2 is Alipay login, and any other number goes to AlipayAuthDispatcher.startAuth with
        // that type.
        if (1 == type || 3 == type || 10 == type) {
            String appId = SdkManager.getInstance().getWeChatAppId(activity);
            if (checkWechatAvailable(activity, appId, callback)) {
                if (10 == type || 3 == type) {
                    noopString(1669830335, 0.08458290658387868, 1765402878);
                    bindByMiniProgram(activity, appId, callback);
                } else {
                    loginWechat(activity, appId, callback);
                }
            }
        } else if (2 == type) {
            noop();
            loginAlipay(activity, callback);
        } else {
            noopDouble(-1491404244, 0.87354344F, 0.45114574515391337);
            AlipayAuthDispatcher.getInstance().startAuth(activity, AbTestManager.getInstance().getConfigInfo().getAppId(), type, (success, error) -> {
                onBindResult(type, callback, success, error);
            });
        }
        noopFloat(0.032738805F, 0.406928F, 0.9596511551014136, true);
    }

    public void loginWechat(Activity activity, String appId, ResultCallback callback) {
        // Success is reported as soon as the auth request is sent; the login outcome itself is not
        // awaited here.
        WXApiHolder.sendAuthRequest(activity, appId);
        noop();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public void loginAlipay(Activity activity, ResultCallback callback) {
        // Type 2 is passed with the configured app id, and the result is finished through
        // finishBind, which updates member state on success.
        AlipayAuthDispatcher.getInstance().login(activity, AbTestManager.getInstance().getConfigInfo().getAppId(), 2, (success, error) -> {
            finishBind(callback, success, error);
        });
        noopFloat(0.61220527F, 0.75771594F, 0.5866706220575633, true);
    }

    // No-op helpers; their arguments are ignored and their results unused.
    public static String noopString(int value, double factor, int extra) {
        return "owdejaqsb";
    }

    public static void noop() {}

    public static double noopDouble(int value, float factor, double extra) {
        return 0.9973373044053799;
    }

    public static float noopFloat(float value, float factor, double extra, boolean flag) {
        return 0.26936346F;
    }

    public static int noopInt(long value) {
        return -99465486;
    }

    @Override
    public String getName() {
        // The name comes from DownloadDatabase.getOwnerName, given this instance.
        return DownloadDatabase.getOwnerName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
