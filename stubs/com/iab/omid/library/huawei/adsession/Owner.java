// Stand-in for Open Measurement SDK (Huawei build): who reports an event of a session.
package com.iab.omid.library.huawei.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
