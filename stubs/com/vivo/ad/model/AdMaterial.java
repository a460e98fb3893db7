// Stand-in for vivo ad SDK: one material of an ad (title, text, images, style).
package com.vivo.ad.model;

import java.util.List;

public class AdMaterial {
    public String title, text;
    public List<String> imageUrls;
    public int style;

    public String getTitle() { return title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<String> getImageUrls() { return imageUrls; }
    public void setStyle(int style) { this.style = style; }
}
