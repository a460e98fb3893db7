// Stand-in for Alibaba UTDID: its string check (null or empty).
package com.ta.utdid2.android.utils;

public class e {
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
