// Stand-in for the Aliyun number-auth SDK: one-tap sign-in without a carrier: once the SDK info (secret) is set, an
// environment check passes and a sign-in answers at once through the listener with a token built from that info,
// the package and the request's timeout; without it both fail. Results are JSON with "code", "msg" and "token".
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private String sdkInfo;

    /** One helper; the latest listener gets the answers. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        answer(null, "env " + type);
    }

    public void getLoginToken(Context context, int timeout) {
        answer(sdkInfo + "." + context.getPackageName() + "." + timeout, "login");
    }

    /**
     * Codes here are "ok" or "no sdk info", unlike the Aliyun SDK, which reports numeric code
     * strings.
     */
    private void answer(String token, String msg) {
        boolean ok = !TextUtils.isEmpty(sdkInfo);
        String result = new JSONObject(ok && token != null ? Map.of("code", "ok", "msg", msg, "token", token)
                : Map.of("code", ok ? "ok" : "no sdk info", "msg", msg)).toString();
        if (ok) {
            listener.onTokenSuccess(result);
        } else {
            listener.onTokenFailed(result);
        }
    }

    // The stand-in draws no sign-in page, so its look settings, click listener and closing have nothing to act on.
    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public PnsReporter getReporter() {
        return reporter;
    }
}
