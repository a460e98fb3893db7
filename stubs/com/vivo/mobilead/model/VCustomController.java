// Stand-in for vivo ad SDK: what the host app lets the SDK read (location, phone state, Wi-Fi, storage, app list, ...); all allowed unless overridden.
package com.vivo.mobilead.model;

public class VCustomController {
    public boolean ᄙ() { return true; }
    public boolean ค() { return true; }
    public boolean ᜀ() { return true; }
    public boolean ძ() { return true; }
    public boolean ࠑ() { return true; }
    public boolean ඕ() { return true; }
    public boolean उ() { return true; }
    public String ഥ() { return null; }
    public VLocation ཛྷ() { return null; }
}
