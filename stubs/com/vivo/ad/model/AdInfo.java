// Stand-in for vivo ad SDK: an ad's kind as the dialogs read it.
package com.vivo.ad.model;

public class AdInfo {
    public int type;

    public int getType() { return type; }
}
