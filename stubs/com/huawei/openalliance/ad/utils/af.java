// Stand-in for Huawei Ads (HMS/PPS) SDK: makes an instance of a class by name, or null.
package com.huawei.openalliance.ad.utils;

public class af {
    public static Object V(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
