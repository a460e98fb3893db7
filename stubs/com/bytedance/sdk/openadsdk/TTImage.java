// Stand-in for Pangle: an ad image.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Validity rests on the URL alone in this stub; Pangle's TTImage also requires a positive
     * width and height.
     */
    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
