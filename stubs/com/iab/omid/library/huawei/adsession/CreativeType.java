// Stand-in for Open Measurement SDK (Huawei build): the kinds of creative a session measures.
package com.iab.omid.library.huawei.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
