// Stand-in for Huawei Ads (HMS/PPS) SDK: a native ad: clicked flag, click extras, configuration and video.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

import java.util.HashMap;
import java.util.Map;

public class e extends b implements INativeAd {
    public boolean clicked;
    public final Map<String, String> extras = new HashMap<>();
    public NativeAdConfiguration configuration;

    public e(AdContentData adContentData) { super(adContentData); }

    public void Code(boolean clicked) { this.clicked = clicked; }
    public Map<String, String> i() { return extras; }
    public NativeAdConfiguration h() { return configuration; }
    public VideoInfo getVideoInfo() { return adContentData == null ? null : adContentData.p(); }
}
