package app.sdkversion;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class PangleVersionChecker {
    public static boolean isSdkVersionMatch() {
        return "4.2.5.2".equals(TTAdSdk.getAdManager().getSDKVersion());
    }
}
