// Stand-in for HumeSDK: the channel a packer writes into the APK; the stand-in's APK carries none, so it answers null and the app keeps its manifest channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
