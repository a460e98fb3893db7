// Stand-in for the Aliyun device risk SDK: starts at once for a non-empty app key and then hands out a device
// token built from the app key and the app's package; nothing is collected or sent.
package net.security.device.api;

import android.content.Context;
import android.text.TextUtils;

public class SecurityDevice {
    private static final int SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private String deviceToken;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        deviceToken = TextUtils.isEmpty(appKey) ? null : appKey + "." + context.getPackageName();
        listener.onInitFinish(deviceToken == null ? SUCCESS + 1 : SUCCESS);
    }

    public SecurityToken getDeviceToken() {
        SecurityToken token = new SecurityToken();
        token.code = deviceToken == null ? SUCCESS + 1 : SUCCESS;
        token.token = deviceToken;
        return token;
    }
}
