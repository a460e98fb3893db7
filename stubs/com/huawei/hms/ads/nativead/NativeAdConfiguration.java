// Stand-in for Huawei Ads (HMS/PPS) SDK: a native ad's configuration: its video configuration.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public VideoConfiguration videoConfiguration;

    public VideoConfiguration ཛྷ() { return videoConfiguration; }
}
