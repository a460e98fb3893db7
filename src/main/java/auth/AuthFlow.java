/*
 * Starts a one-tap token request and turns each JSON answer into one callback; a success whose
 * token field is missing or empty calls nothing at all.
 */
package auth;

import android.app.Activity;

import com.mobile.auth.gatewayauth.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import auth.fusion2.PhoneAuthManager;

/**
 * One-tap sign-in over PhoneAuthManager: a token goes to onSuccess, a cancel (code 700000) to onCancel,
 * another failure to onFailure and an unreadable answer to onError.
 */
public class AuthFlow {

    public static void startAuth(Activity activity, String sdkInfo, AuthCallback callback) {
        // A one-element array lets the listener below reach the manager, which is assigned only
        // after the listener is built.
        PhoneAuthManager[] manager = new PhoneAuthManager[1];
        manager[0] = new PhoneAuthManager(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                try {
                    String token = new JSONObject(result).optString("token");
                    if (!token.isEmpty()) {
                        callback.onSuccess(token);
                    }
                } catch (JSONException e) {
                    callback.onError(result);
                }
            }

            @Override
            public void onTokenFailed(String result) {
                try {
                    String code = new JSONObject(result).optString("code");
                    // Any code other than 700000, including a missing one read back as empty, goes
                    // to onFailure; the sign-in page is closed only if onCancel returns true.
                    if (!"700000".equals(code)) {
                        callback.onFailure(code);
                    } else if (callback.onCancel()) {
                        manager[0].closeLoginPage();
                    }
                } catch (JSONException e) {
                    callback.onError(result);
                }
            }
        });
        manager[0].setSdkInfo(sdkInfo);
        manager[0].requestLoginToken(activity, 5000);
    }
}
