// Stand-in for ByteDance GroMore: the older full-screen video ad type (only named by the app's callbacks).
package com.bytedance.msdk.api.fullVideo;

public interface TTFullVideoAd {
}
