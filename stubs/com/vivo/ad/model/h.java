// Stand-in for vivo ad SDK: one tracking URL of an ad: id, event code, URL.
package com.vivo.ad.model;

public class h {
    public String id, url;
    public int event;

    public String a() { return id; }
    public int b() { return event; }
    public String c() { return url; }
}
