// Stand-in for ByteDance GroMore: a template native ad's listener, which also hears the render.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String message, int code);
    void onRenderSuccess(float width, float height);
}
