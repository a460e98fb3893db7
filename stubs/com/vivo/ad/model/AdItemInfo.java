// Stand-in for vivo ad SDK: the readable view of an ad item (b) that the reward and card views use; holds and returns what is set.
package com.vivo.ad.model;

public class AdItemInfo extends b {
    public AdInfo adInfo;
    public AppInfo app;
    public AdInteractInfo closeInfo, interactInfo;
    public AdExtraInfo extraInfo;
    public AdExtra flagInfo, materialInfo;
    public AdVideoInfo interactiveVideo;
    public AdLinkInfo linkInfo;
    public AdMaterial adMaterial;
    public AdConfig adSettings;
    public String positionId;
    public boolean appInfoHidden, nativeAd, videoAd;

    public AdInfo getAdInfo() { return adInfo; }
    public AppInfo getAppInfo() { return app; }
    public AdInteractInfo getCloseInfo() { return closeInfo; }
    public AdInteractInfo getInteractInfo() { return interactInfo; }
    public AdExtraInfo getExtraInfo() { return extraInfo; }
    public AdExtra getFlagInfo() { return flagInfo; }
    public AdExtra getMaterialInfo() { return materialInfo; }
    public AdVideoInfo getInteractiveVideo() { return interactiveVideo; }
    public AdVideoInfo getVideoInfo() { return videoMaterial instanceof AdVideoInfo ? (AdVideoInfo) videoMaterial : null; }
    public AdLinkInfo getLinkInfo() { return linkInfo; }
    public AdMaterial getMaterial() { return adMaterial; }
    public AdConfig getSettings() { return adSettings; }
    public String getMaterialId() { return materialId; }
    public String getPositionId() { return positionId; }
    public boolean isAppInfoHidden() { return appInfoHidden; }
    public boolean isAppointmentAd() { return appointment; }
    public boolean isMiniGameAd() { return miniProgram; }
    public boolean isWebAd() { return webPage; }
    public boolean isNativeAd() { return nativeAd; }
    public boolean isVideo() { return videoAd; }
    public void setClickArea(int area) { b(area); }
    public String getAdId() { return adId; }
    public String getAdToken() { return token; }
}
