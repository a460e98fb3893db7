// Stand-in for vivo ad SDK: an ad's video (URL, style): the readable view of its video material (r).
package com.vivo.ad.model;

public class AdVideoInfo extends r {
    public int style;

    public String getUrl() { return url; }
    public int getStyle() { return style; }

    public int orientation;

    public int getOrientation() { return orientation; }

    public Integer type = 0;

    public Integer getType() { return type; }
}
