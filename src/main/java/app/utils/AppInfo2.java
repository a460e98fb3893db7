/*
 * Wraps the analytics SDK: it probes by class name whether UMConfigure and ZIDManager are present,
 * reads the ZID and initialises the SDK.
 */
package app.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.ZIDManager;

public class AppInfo2 {
    public static boolean isUmengPresent() {
        boolean hasEncodeClass = false;
        try{
            Class<?> encodeClass = Class.forName("com.umeng.commonsdk.UMConfigure");
            Class<?> zidClass = Class.forName("com.umeng.umzid.ZIDManager");
            if(encodeClass != null && zidClass  != null){
                hasEncodeClass = true;
            }

        }catch (ClassNotFoundException e){
        }
        // Returns false if either class is missing from the class path.
        return hasEncodeClass;
    }

    public static String getUmengZid(Context context){
        return UMConfigure.getUmengZID(context);
    }

        public static void initUmeng(Context context, String appKey,  String channel) {
            // Both endpoints are configured before preInit and init, which take the same key and
            // channel.
            UMConfigure.setDomain("https://logs.analytics.example");
            ZIDManager.configureDomain(context, "https://token.analytics.example");
            UMConfigure.preInit(context, appKey, channel);
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
}
