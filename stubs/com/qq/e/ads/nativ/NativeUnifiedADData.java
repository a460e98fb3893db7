// Stand-in for GDT: a self-rendered ad.
package com.qq.e.ads.nativ;

import java.util.List;

/**
 * A self-rendered ad's data and its release.
 */
public interface NativeUnifiedADData {
    String getTitle();
    String getDesc();
    String getImgUrl();
    List<String> getImgList();
    int getAdPatternType();
    int getPictureWidth();
    int getPictureHeight();
    void destroy();
}
