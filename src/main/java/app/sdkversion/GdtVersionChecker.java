/*
 * True only when SDKStatus reports exactly "4.432"; any other string, or null, gives false.
 */
package app.sdkversion;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtVersionChecker {
    public static boolean isSdkVersionMatch() {
        return "4.432".equals(SDKStatus.getSDKVersion());
    }
}
