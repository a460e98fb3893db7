// Stand-in for Huawei Ads (HMS/PPS) SDK: number parsing: an Integer, or null when the text is not one.
package com.huawei.openalliance.ad.utils;

public class am {
    public static Integer F(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
