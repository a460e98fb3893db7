/*
 * Declares the account operations: saving a token with a uid, reading or refreshing the current
 * user, posting JSON or plain requests to a path, sending events and logging out. Results come
 * back through the nested TokenCallback and UserCallback interfaces.
 */
package ad.callback;

import app.model.UserInfo;

import org.json.JSONObject;

/**
 * Returned by {@code AdSdkInitializer.getAccountRepository()}.
 */
public interface AccountBridge {

    interface TokenCallback {
        void onTokenResult(String message, String code);
    }

    interface UserCallback {
        void onUserLoaded(UserInfo userInfo, String message);
        void onError(String message);
    }

    void setLoginListener(TokenCallback listener);

    void postRequest(String path, JSONObject jsonObject, UserCallback callback);

    void requestUser(String path, UserCallback callback);

    // Token
    void saveToken(String token, String uid);

    // User
    UserInfo getCurrentUser();
    void logout();
    void refreshUser(UserCallback callback);

    void sendEvent(String event, String json);
}
