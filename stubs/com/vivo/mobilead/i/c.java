// Stand-in for vivo ad SDK: the SDK's checked error: code and message.
package com.vivo.mobilead.i;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() { return code; }
    public String b() { return getMessage(); }
}
