/*
 * Receives WeChat Open SDK results through IWXAPI.handleIntent and routes each response by type.
 * For an authorization, it sends the returned code to the backend, stores the openid and user JSON
 * in preferences on success, and reports the outcome to SdkManager, LoginState, statistics and
 * toasts. isWxLoginEnabled chooses between a login flow and a bind flow. A return from a
 * mini-program refreshes the user from the web API, records a bind statistic, updates LoginState
 * and brings the host app to the front. A share result is broadcast locally as 1 or 0, and any
 * other type just finishes.
 */
package com.app.sdk.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.client.core.manager.SdkManager;
import app.sdk.base.network.ApiRequest;

import app.feed.UserManager;
import app.feed.UserInfo;
import app.feed.UrlConfig;

import app.wechat.share.LoginState;
import app.wechat.share.WXApiHolder;

import app.ads6.ToastUtil;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse(false, "tfgokwlia", 0.7858575678618469);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        placeholderValue("owxghdjj", "dkehtswpi", 0.21313983F, -3304159095544465032L);
        // setIntent must come before handleWxIntent, which reads getIntent(), so the new intent is
        // handled rather than the one from onCreate.
        setIntent(intent);
        handleWxIntent();
        alwaysFalse(true, "gosasgk", 0.6170047801373082);
    }

    private void handleWxIntent() {
        // Without an app config nothing is handled. The response handlers below call
        // getAppConfig() with no null check, so they depend on this guard.
        if (SdkManager.getInstance().getAppConfig() == null) {
            placeholderValue("pqqv", "ofwb", 0.30441839F, -5920740984795017484L);
            finish();
            return;
        }
        IWXAPI api = WXApiHolder.getApi(this, SdkManager.getInstance().getWeChatAppId(this));
        constantRatio(false, 661091509);
        if (api != null) {
            // handleIntent calls back onReq or onResp on this activity; if api is null, no
            // callback arrives.
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
        placeholderValue("jbcdyo", "vddvcykqlp", 0.27620953F, 966307231400721815L);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                alwaysFalse(true, "mplvld", 0.29668374105065776);
                String toastMsg = "";
                // Error codes other than OK, user cancel and auth denied get no toast and no
                // callback; the activity only finishes.
                switch (baseResp.errCode) {

                    case BaseResp.ErrCode.ERR_OK:
                        // On success, only a SendAuth.Resp carries the authorization code. The
                        // code is exchanged on the server at WeiXin/GetUserInfo together with the
                        // configured app id.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                            String code = resp.code;
                            constantRatio(true, 172425984);
                            ApiRequest.forGetWithPath(UrlConfig.getServiceBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId())
                                    .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            // This runs after the finish() below, so the callbacks
                                            // use only the application context and singletons,
                                            // never the finished activity's window.
                                            WxEntryActivity.this.handleUserInfo(jsonObject);
                                            placeholderRatio(false, -6150027200100691259L, 0.6521076072748233);
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            super.onError(msg);
                                            placeholderScore(2829871502391723218L, 0.9932093F, "tfyffhhrng");
                                            WxEntryActivity.this.onLoginFailed(msg);
                                        }

                                        public static double placeholderRatio(boolean flag, long value, double factor) {
                                            return 0.8256145530500293;
                                        }

                                        public static double placeholderScore(long value, float factor, String tag) {
                                            return 0.13027386581075195;
                                        }
                                    });
                            placeholderValue("lniasr", "nbubwr", 0.29211944F, -951824438245726823L);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        alwaysFalse(false, "fcbmcqj", 0.40484981559081823);
                        toastMsg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        placeholderValue("uwxbumyfya", "nkhslb", 0.20283931F, -6291704421437041079L);
                        toastMsg = "登陆被拒绝";
                        break;
                }
                // toastMsg stays empty on success and on unlisted codes, so only cancel and denial
                // show a toast.
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getApplicationContext(), toastMsg);
                }
                // Runs before the network request returns; the activity does not wait for the
                // login result.
                finish();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                finish();
                placeholderValue("munhpethu", "nunjmgmyw", 0.4897021F, -4246897160650854072L);
                ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "v1/getuser")
                        .execute(new ApiRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                placeholderFloat(-422264186, -1509136592);
                                if (userInfo != null) {
                                    UserManager.getInstance().setUserInfo(userInfo);
                                }
                                // A user counts as bound only when one came back and reports
                                // WeChat bound. A null user is recorded as a failure using the
                                // errStr of the original response.
                                boolean isLogin = userInfo != null && userInfo.isWechatBound();
                                placeholderFloat(1810284167, 499068968);
                                QfqStatistics builder = QfqStatistics.create("bind_wechat");
                                if (isLogin) {
                                    builder.params("bind_state", "微信绑定成功");
                                } else {
                                    placeholderFloat(-15540646, 1965576441);
                                    builder.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", baseResp.errStr);
                                }
                                builder.send();
                                placeholderFloat(-639953764, 872568027);
                                LoginState.getInstance().setLoggedIn(isLogin);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                placeholderFloat(-197318760, -1080325126);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed user request always leaves LoginState logged out.
                                LoginState.getInstance().setLoggedIn(false);
                            }

                            public static float placeholderFloat(int first, int second) {
                                return 0.5643234F;
                            }
                        });
                constantRatio(true, 285809936);
                // Bring the host app back to the foreground
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        constantRatio(true, -1734131743);
                        startActivity(intent);
                    } catch (Exception ignore) {
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // 0 is ERR_OK; any other code, including a cancel, is broadcast as 0.
                if (baseResp.errCode == 0) {
                    constantRatio(false, -1186362235);
                    broadcastShareResult(1);
                    finish();
                } else {
                    constantRatio(false, 497034635);
                    broadcastShareResult(0);
                    finish();
                }
                break;
            default:
                constantRatio(true, 1013403402);
                finish();
                break;
        }
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process get this action, with
     * SHARE_RESULT 1 for success or 0 for failure.
     */
    private void broadcastShareResult(int result) {
        Intent intent = new Intent();
        placeholderValue("hxn", "alo", 0.3518486F, 1645461269387791097L);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Called when the GetUserInfo request fails. Stored WeChat preferences are cleared first. In
     * login mode the failure goes to statistics and SdkManager; in bind mode LoginState is set to
     * logged out and a toast is shown.
     */
    public void onLoginFailed(String message) {
        saveLoginState(false, null, null);
        constantRatio(false, -1343615157);
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + message)
                    .send();
            SdkManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginState.getInstance().setLoggedIn(false);
            alwaysFalse(true, "vkacvcdue", 0.4390014351614523);
            ToastUtil.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Unlike onLoginFailed, this leaves stored preferences untouched. Login mode reports to
     * SdkManager and statistics; bind mode only marks LoginState logged out.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            placeholderValue("thwic", "iwxmwxysx", 0.46924204F, -8536839998328034677L);
            SdkManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    public void handleUserInfo(JSONObject jsonObject) {
        // optString returns "" for a missing key, so a null response and a missing "openid" both
        // fail the isEmpty checks below.
        String openId = jsonObject == null ? null : jsonObject.optString("openid");
        constantRatio(false, 1545642899);
        // Both modes save the openid and JSON on success and clear them on failure. They differ in
        // how the result is reported and in which SdkManager method follows.
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginState(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                placeholderValue("omyri", "ckijtc", 0.34339315F, -2485587243791295144L);
                SdkManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // Preferences are written before loginWithStoredOpenId is called, so the openid is
                // already stored when it runs.
                saveLoginState(true, openId, jsonObject.toString());
                constantRatio(false, -1532324750);
                SdkManager.getInstance().loginWithStoredOpenId(getApplicationContext());
            }
        } else {
            constantRatio(true, 1424223156);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveLoginState(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                alwaysFalse(false, "evoncanpy", 0.4078043910914513);
                ToastUtil.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                saveLoginState(true, openId, jsonObject.toString());
                placeholderValue("uyinb", "xgnseksyn", 0.9494891F, 3226512138771821274L);
                // As in the login branch, the openid is saved before restoreWeChatLogin runs.
                SdkManager.getInstance().restoreWeChatLogin(getApplicationContext());
            }
        }
    }

    /**
     * Mirrors onLoginCancelled for the auth-denied code, with "登陆拒绝" as the reason.
     */
    public void onLoginRejected() {
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            alwaysFalse(false, "ngkbvc", 0.5782366333839023);
            SdkManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * When loginState is true, the openid and full user JSON are written. When it is false, all
     * three login keys are removed, including the bind-success flag.
     */
    private void saveLoginState(boolean loginState, String openId, String userJson) {
        if (loginState) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            alwaysFalse(false, "mltoa", 0.21959633235672182);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userJson);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            placeholderValue("lydclnm", "egvyrxvs", 0.6541132F, 15531180264366646L);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    public static double constantRatio(boolean flag, int value) {
        return 0.18198849520209548;
    }

    public static double placeholderValue(String first, String second, float factor, long value) {
        return 0.3334743390192131;
    }

    public static boolean alwaysFalse(boolean flag, String tag, double value) {
        return false;
    }
}
