// Stand-in for GDT: the SDK version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
