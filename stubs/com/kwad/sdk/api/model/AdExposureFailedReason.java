// Stand-in for Kuaishou: why an ad lost the bidding (there is no server to tell, so it keeps nothing).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public void setWinEcpm(int winEcpm) { }
    public void setAdnType(int adnType) { }
    public void setAdnName(String adnName) { }
}
