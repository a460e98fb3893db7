// Stand-in for vivo ad SDK: an ad's video material (URL, cached flag).
package com.vivo.ad.model;

public class r {
    public String url;
    public boolean c;

    public String a() { return url; }
}
