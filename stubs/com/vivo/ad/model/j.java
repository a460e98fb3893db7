// Stand-in for vivo ad SDK: an app an ad links to: package, download target, title.
package com.vivo.ad.model;

public class j {
    public String packageName, target, title;

    public String a() { return packageName; }
    public String c() { return target; }
    public String e() { return title; }
}
