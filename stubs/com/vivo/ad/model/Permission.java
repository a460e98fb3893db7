// Stand-in for vivo ad SDK: one app permission (title, description).
package com.vivo.ad.model;

public class Permission {
    public String title, describe;

    public String getTitle() { return title; }
    public String getDescribe() { return describe; }
}
