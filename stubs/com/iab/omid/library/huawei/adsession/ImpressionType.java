// Stand-in for Open Measurement SDK (Huawei build): the kinds of impression a session counts.
package com.iab.omid.library.huawei.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
