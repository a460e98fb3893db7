// Stand-in for GDT: the size asked for an express ad, in dp; FULL_WIDTH and AUTO_HEIGHT mean the container's width and the content's height.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1, AUTO_HEIGHT = -2;
    final int width, height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
