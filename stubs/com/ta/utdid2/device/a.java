// Stand-in for Alibaba UTDID: the device record, holding its id.
package com.ta.utdid2.device;

public class a {
    private final String utdid;

    public a(String utdid) {
        this.utdid = utdid;
    }

    public String f() {
        return utdid;
    }
}
