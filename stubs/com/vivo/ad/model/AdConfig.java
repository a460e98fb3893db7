// Stand-in for vivo ad SDK: a slot's settings (its position id).
package com.vivo.ad.model;

public class AdConfig {
    public String posId;

    public String getPosId() { return posId; }
}
