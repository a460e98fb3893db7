// Stand-in for Huawei Ads (HMS/PPS) SDK: the result of an image decode.
package com.huawei.openalliance.ad.utils;

import android.graphics.drawable.Drawable;

public interface OnImageDecodeListener {
    void onSuccess(String url, Drawable drawable);

    void onFail();
}
