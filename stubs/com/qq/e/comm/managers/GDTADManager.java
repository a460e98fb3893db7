// Stand-in for GDT: the SDK manager; the stand-in needs no start-up, so it is initialized at once.
package com.qq.e.comm.managers;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }

    /** The bidding token of a slot; the stand-in's is the slot id: there is no bidding server to sign one. */
    public String getSDKInfo(String posId) {
        return posId;
    }
}
