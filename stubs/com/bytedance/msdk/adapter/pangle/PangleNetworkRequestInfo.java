// Stand-in for ByteDance GroMore: the fallback Pangle slot of a splash request (the stand-in never falls back).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
