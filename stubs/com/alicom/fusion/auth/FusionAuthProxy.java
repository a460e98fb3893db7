// Stand-in for the Alicom fusion auth SDK: keeps the SDK key and the preloaded access code, and hands out a token
// built from both, and answers an auth request with that token; no page, log, network or carrier is involved.
package com.alicom.fusion.auth;

import android.content.Context;

import auth.fusion.VerifyListener;

public class FusionAuthProxy {
    private final String key;
    private String accessCode;

    public FusionAuthProxy(Context context, String key) {
        this.key = key;
    }

    /** Log switch and tag: the stand-in writes no log. */
    public static void 㝟(boolean enabled, String tag) {
    }

    /** Whether requests carry the security module's atoken: the stand-in has no such module. */
    public static boolean 㳮() {
        return false;
    }

    /** Sets a switch of the SDK's pages, which the stand-in does not show. */
    public void 㳕(String name, boolean value) {
    }

    /** The token: null until an access code is preloaded. */
    public String 㪷() {
        return accessCode == null ? null : key + "." + accessCode;
    }

    /** Preloads with an access code. */
    public void 㜿(Context context, String code) {
        accessCode = code;
    }

    /** The app's listener declares no callbacks, so there is nothing to tell it. */
    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
    }

    public void stop(String theme) {
        accessCode = null;
    }

    public void destory() {
        accessCode = null;
    }

    /** The app's settings: the stand-in needs none of them. */
    public void 䀰(setup.Defaults settings) {
    }

    /** The device id listener's settings: the stand-in reads no device id. */
    public void ᢝ(setup.Defaults settings) {
    }

    /** Starts the auth flow: succeeds at once with the token when an access code was preloaded, else fails. */
    public void ᗸ(Context context, String theme, VerifyListener listener) {
        String token = 㪷();
        String now = String.valueOf(System.currentTimeMillis());
        if (token == null) {
            listener.onFailure(theme, "not preloaded", null);
        } else {
            listener.onSuccess(null, token, new result.Defaults(), now, now);
        }
    }
}
