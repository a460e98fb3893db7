// Stand-in for ByteDance GroMore: an error a custom adapter reports.
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    public GMCustomAdError(int code, String message) {
    }
}
