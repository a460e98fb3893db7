// Stand-in for vivo ad SDK: a feedback reason: code, title and sub-reasons, as set.
package com.vivo.ad.model;

import java.util.ArrayList;

public class a {
    public ArrayList<a> children;
    public String code;
    public String title;

    public ArrayList<a> a() { return children; }
    public String d() { return code; }
    public String e() { return title; }
}
