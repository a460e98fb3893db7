// Stand-in for vivo ad SDK: an ad's video (URL, style).
package com.vivo.ad.model;

public class AdVideoInfo {
    public String url;
    public int style;

    public String getUrl() { return url; }
    public int getStyle() { return style; }

    public int orientation;

    public int getOrientation() { return orientation; }

    public Integer type = 0;

    public Integer getType() { return type; }
}
