// Stand-in for Open Measurement SDK (Huawei build): where a media ad plays relative to the content.
package com.iab.omid.library.huawei.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
