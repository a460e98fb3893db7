// Stand-in for ByteDance GroMore: the outcome of a splash load.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError error);
    void onSplashAdLoadSuccess();
    void onAdLoadTimeout();
}
