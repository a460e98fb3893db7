/*
 * A plain holder that Gson fills from a response's "ext" object; @SerializedName binds each field
 * to its JSON key, so the Java fields can be renamed but the keys must match the server.
 */
package com.app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "ext" part of a server response: the user's session values and wallet.
 */
public class UserInfo {
    @SerializedName("systime")
    private String systime;
    @SerializedName("ts")
    private String ts;
    @SerializedName("token")
    private String token;
    /**
     * A key missing from the JSON leaves its field at the Java default: 0 for ltype, coin, today
     * and cash, and null for the strings.
     */
    @SerializedName("ltype")
    private int ltype;
    @SerializedName("uid")
    private String uid;
    @SerializedName("sc")
    private String sc;
    @SerializedName("coin")
    private int coin;
    @SerializedName("today")
    private long today;
    @SerializedName("cash")
    private double cash;

    public String getSystime() {
        return systime;
    }

    public String getTs() {
        return ts;
    }

    public String getToken() {
        return token;
    }

    public int getLtype() {
        return ltype;
    }

    public String getUid() {
        return uid;
    }

    public String getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    public long getToday() {
        return today;
    }

    public double getCash() {
        return cash;
    }
}
