// Stand-in for vivo ad SDK: the bid part of an ad item (third-party bid payload, video length).
package com.vivo.ad.model;

public class BidInfo {
    public String token;
    public int durationSeconds;
    public int sourceType;

    public String ഥ() { return token; }
    public String getBidToken() { return token; }
    public int getDurationSeconds() { return durationSeconds; }
}
