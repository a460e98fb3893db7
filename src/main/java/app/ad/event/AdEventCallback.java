/*
 * Callback contract for error, coded-event, activity-state and activity-message notifications, two
 * of which are marked deprecated.
 */
package app.ad.event;

import android.app.Activity;

import com.app.reward.model.UserInfo;

import ad.callback.AccountBridge;

public interface AdEventCallback {

    @Deprecated
    void onError(UserInfo error);

    void onEvent(AccountBridge.UserCallback event, String code);

    void onActivityState(Activity activity, boolean state);

    @Deprecated
    void onActivityMessage(Activity activity, String data);
}
