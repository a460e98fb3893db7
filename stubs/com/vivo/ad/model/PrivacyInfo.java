// Stand-in for vivo ad SDK: an app's privacy details (package size, privacy page URL).
package com.vivo.ad.model;

public class PrivacyInfo {
    public int size;
    public String url;

    public int a() { return size; }
    public String b() { return url; }
}
