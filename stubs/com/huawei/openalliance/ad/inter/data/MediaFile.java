// Stand-in for Huawei Ads (HMS/PPS) SDK: one media file of an ad: its MIME type and URL.
package com.huawei.openalliance.ad.inter.data;

public class MediaFile {
    public String mime, url;

    public String Code() { return mime; }
}
