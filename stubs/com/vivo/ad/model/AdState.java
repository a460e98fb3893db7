// Stand-in for vivo ad SDK: an ad item's state flags (clicked, exposed, handled, disliked) and its display mode.
package com.vivo.ad.model;

public class AdState {
    public int mode;
    public boolean clicked, exposed, handled, disliked;

    public void a(int mode) { this.mode = mode; }
    public boolean c() { return clicked; }
    public void a(boolean clicked) { this.clicked = clicked; }
    public boolean f() { return exposed; }
    public void d(boolean exposed) { this.exposed = exposed; }
    public boolean d() { return handled; }
    public void b(boolean handled) { this.handled = handled; }
    public void c(boolean disliked) { this.disliked = disliked; }
}
