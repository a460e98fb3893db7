// Stand-in for AnyThink: what a loaded ad reports of itself, taken from its request.
package com.anythink.core.api;

public class ATAdInfo {
    /** No ad network stands behind the stand-in; nothing in an AnyThink request carries a price, so the eCPM is 0. */
    public static final int NETWORK_NONE = 0;
    public static final double DEFAULT_ECPM = 0;

    private final String placementId, showId;

    public ATAdInfo(String placementId, String showId) {
        this.placementId = placementId;
        this.showId = showId;
    }

    /**
     * Fixed here, unlike AnyThink, which reports the network's eCPM.
     */
    public double getEcpm() {
        return DEFAULT_ECPM;
    }

    public int getNetworkFirmId() {
        return NETWORK_NONE;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
