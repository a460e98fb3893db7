// Stand-in for vivo ad SDK: an ad's flag bits and its list of materials.
package com.vivo.ad.model;

import java.util.List;

public class AdExtra {
    public int flags;
    public List<AdMaterial> materials;

    public int getFlags() { return flags; }
    public List<AdMaterial> getMaterials() { return materials; }
}
