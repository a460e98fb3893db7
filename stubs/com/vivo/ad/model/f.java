// Stand-in for vivo ad SDK: an ad's material (size "w*h", image URLs, material URLs, title, subtitle).
package com.vivo.ad.model;

import java.util.List;

public class f {
    public String size, title, subtitle;
    public List<String> images, urls;

    public String a() { return size; }
    public List<String> b() { return images; }
    public List<String> c() { return urls; }
    public String e() { return title; }
    public String d() { return subtitle; }
}
