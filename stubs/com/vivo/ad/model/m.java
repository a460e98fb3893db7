// Stand-in for vivo ad SDK: an ad's video kind (1 = video ad).
package com.vivo.ad.model;

public class m {
    public int type;

    public int a() { return type; }
}
