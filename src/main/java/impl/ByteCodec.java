package impl;

import android.app.Activity;

import com.app.reward.model.UserInfo;

import ad.callback.AccountBridge;
import app.ad.event.AdEventCallback;

/**
 * The event callback AdConfig2 hands out until the host sets its own: it hears every event and acts on none.
 */
public class ByteCodec implements AdEventCallback {
    /**
     * Every method is empty, so events sent before the host sets its own callback are dropped.
     */
    @Override
    public void onError(UserInfo error) {
    }

    @Override
    public void onEvent(AccountBridge.UserCallback event, String code) {
    }

    @Override
    public void onActivityState(Activity activity, boolean state) {
    }

    @Override
    public void onActivityMessage(Activity activity, String data) {
    }
}
