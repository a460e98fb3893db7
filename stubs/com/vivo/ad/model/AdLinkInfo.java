// Stand-in for vivo ad SDK: the packages an ad links to (app, mini game).
package com.vivo.ad.model;

public class AdLinkInfo {
    public String appPackage, miniGamePackage;

    public String getAppPackage() { return appPackage; }
    public String getMiniGamePackage() { return miniGamePackage; }
}
