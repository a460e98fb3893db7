// Stand-in for Huawei Ads (HMS/PPS) SDK: the app an ad request is made for (package, name, version).
package com.huawei.hms.ads;

public class App {
    public final String pkgName, name, version;

    public App(String pkgName, String name, String version) {
        this.pkgName = pkgName;
        this.name = name;
        this.version = version;
    }
}
