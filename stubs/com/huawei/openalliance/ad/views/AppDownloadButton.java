// Stand-in for Huawei Ads (HMS/PPS) SDK: the download button of an app ad, with its style.
package com.huawei.openalliance.ad.views;

import android.content.Context;

public class AppDownloadButton extends ProgressButton {
    private final AppDownloadButtonStyle style = new AppDownloadButtonStyle();

    public AppDownloadButton(Context context) {
        super(context);
    }

    public AppDownloadButtonStyle getStyle() { return style; }
}
