// Stand-in for vivo ad SDK: an SDK error: message and code.
package com.vivo.mobilead.model;

public class VivoAdError {
    public final String msg;
    public final int code;

    public VivoAdError(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int ཛྷ() { return code; }
    public String उ() { return msg; }
}
