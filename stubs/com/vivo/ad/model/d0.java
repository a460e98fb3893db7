// Stand-in for vivo ad SDK: an ad's copy: title, description, image, video URL and the video's width and height.
package com.vivo.ad.model;

public class d0 {
    public String title, description, imageUrl, videoUrl;
    public int width, height;

    public String e() { return title; }
    public String a() { return description; }
    public String d() { return imageUrl; }
    public String h() { return videoUrl; }
    public int i() { return width; }
    public int c() { return height; }
}
