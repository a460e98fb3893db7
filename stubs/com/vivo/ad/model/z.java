// Stand-in for vivo ad SDK: the extra parameters of a click (two coordinates) built from a touch widget.
package com.vivo.ad.model;

public class z {
    public d touch;
    public double x, y;

    public z(d touch) { this.touch = touch; }

    /** A click at (x, y) in an area of width × height, from a shake or a touch. */
    public z(boolean fromShake, int width, int height, double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void ཛྷ(double x) { this.x = x; }
    public void ค(double y) { this.y = y; }
}
