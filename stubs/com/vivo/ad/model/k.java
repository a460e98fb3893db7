// Stand-in for vivo ad SDK: a rectangle (top, left, height, width) in the template's units.
package com.vivo.ad.model;

public class k {
    public float top, left, height, width;

    public float c() { return top; }
    public void c(float v) { top = v; }
    public float b() { return left; }
    public void d(float v) { left = v; }
    public float d() { return width; }
    public void e(float v) { width = v; }
    public float a() { return height; }
    public void a(float v) { height = v; }

    /** Scales the rectangle in place. */
    public void b(float scale) {
        top *= scale;
        left *= scale;
        height *= scale;
        width *= scale;
    }
}
