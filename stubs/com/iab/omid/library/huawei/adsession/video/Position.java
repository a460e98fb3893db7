// Stand-in for Open Measurement SDK (Huawei build): where a video ad plays relative to the content.
package com.iab.omid.library.huawei.adsession.video;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
