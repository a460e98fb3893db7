// Stand-in for vivo ad SDK: a touch widget of an ad (type, image, click zone, thresholds); the static checks read the animation type.
package com.vivo.ad.model;

public class d {
    public int type;
    public String url;
    public k zone;
    public c0 params;
    public boolean enabled = true, local;

    public void a(int type) { this.type = type; }
    public int g() { return type; }
    public void a(String url) { this.url = url; }
    public String h() { return url; }
    public void a(k zone) { this.zone = zone; }
    public void a(c0 params) { this.params = params; }
    public c0 f() { return params; }
    public boolean k() { return enabled; }
    public boolean l() { return local; }

    // Animation types: 1 and 2 slide, 3 shake or tap, 4 slide or tap, 5 shake only.
    public static boolean b(int animType) { return animType != 5; }
    public static boolean d(int animType) { return animType == 3 || animType == 5; }
    public static boolean e(int animType) { return animType == 1 || animType == 2 || animType == 4; }
}
