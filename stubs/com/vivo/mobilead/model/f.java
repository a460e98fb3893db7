// Stand-in for vivo ad SDK: the report of an aggregate request: winner, answers, timeouts, chosen slot, request and position ids.
package com.vivo.mobilead.model;

public class f {
    public String a, b, c, f, g, h, i, j;
    public int d, e = -1; // e: the winning slot, -1 until one is chosen

    public f() {
    }

    public f(String requestId, String positionId) {
        this.h = requestId;
        this.i = positionId;
    }
}
