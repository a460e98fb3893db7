package client;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account client (bind, app id, auth) chosen by its auth way.
 */
public interface ApiClient {

    /**
     * Receives the outcome of login, fetchAppId or startAuth: a success flag and a message.
     */
    interface Builder {
        void onResult(boolean success, String message);
    }

    void login(Activity activity, String thirdAppId, int authWay, Builder builder);

    void prepare(Activity activity, String thirdAppId, int authWay);

    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    void fetchAppId(Activity activity, String thirdAppId, int authWay, Builder builder);

    void startAuth(Activity activity, String thirdAppId, int authWay, Builder builder);
}
