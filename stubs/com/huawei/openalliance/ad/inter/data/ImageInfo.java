// Stand-in for Huawei Ads (HMS/PPS) SDK: an ad's image (URL, width, height).
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    public String url;
    public int width, height;

    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
