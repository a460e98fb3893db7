// Stand-in for vivo ad SDK: a failed ad request or render: code, message and the request's token, scene and sizes.
package com.vivo.ad.model;

public class AdError {
    public int code;
    public String message, token, scene, userId;
    public int[] sizes;

    public AdError(int code, String message, String token, String scene, int[] sizes) {
        this(code, message, scene, sizes);
        this.token = token;
    }

    public AdError(int code, String message, String scene, int[] sizes) {
        this.code = code;
        this.message = message;
        this.scene = scene;
        this.sizes = sizes;
    }

    public int ཛྷ() { return code; }
    public String उ() { return message; }
    public String ඕ() { return token; }
    public String ᜀ() { return scene; }
    public int[] ძ() { return sizes; }
    public String ഥ() { return userId; }
}
