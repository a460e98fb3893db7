// Stand-in for Huawei Ads (HMS/PPS) SDK: the looks of a download button: its normal and its in-progress style.
package com.huawei.openalliance.ad.views;

public class AppDownloadButtonStyle {
    private final Style normal = new Style(), processing = new Style();

    public Style Code() { return normal; }
    public Style V() { return processing; }

    public static class Style {
        public int textSize;

        public void setTextSize(int size) { textSize = size; }
    }
}
