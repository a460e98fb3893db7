// Stand-in for vivo ad SDK: one source slot of an aggregate position: type, priority, position id, weight.
package com.vivo.ad.model;

public class v {
    public int a;
    public int b;
    public String c;
    public float e;
}
