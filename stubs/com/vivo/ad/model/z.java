// Stand-in for vivo ad SDK: the extra parameters of a click (two coordinates) built from a touch widget.
package com.vivo.ad.model;

public class z {
    public d touch;
    public double x, y;

    public z(d touch) { this.touch = touch; }

    public void ཛྷ(double x) { this.x = x; }
    public void ค(double y) { this.y = y; }
}
