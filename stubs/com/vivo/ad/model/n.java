// Stand-in for vivo ad SDK: an ad's button texts.
package com.vivo.ad.model;

public class n {
    public String openText, downloadText, detailText;

    public String f() { return openText; }
    public String g() { return downloadText; }
    public String e() { return detailText; }
}
