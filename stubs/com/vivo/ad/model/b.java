// Stand-in for vivo ad SDK: one ad item as the server sent it; holds and returns what is set on it.
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class b {
    public AdState state = new AdState();
    public d touchInfo;
    public e settings;
    public f material;
    public t appInfo;
    public j secondApp;
    public m video;
    public r videoMaterial;
    public b0 dynamicInfo;
    public d0 copy;
    public BidInfo bidInfo;
    public List<h> tracks = new ArrayList<>();
    public ArrayList<a> feedbackItems = new ArrayList<>();
    public String adId, requestId, token, materialId, extra, scene, title, description, iconUrl, tagText, source, deepLink,
            miniProgramPath, endPageUrl;
    public int[] sizes;
    public int adType, style, bidMode, price, clickArea, renderType;
    public long showTime, loadTime, cacheTime;
    public boolean materialReady, rendered, appointment, quickApp, webPage, deepLinkAd, miniProgram, rpk, videoBid, endPage;

    public AdState a() { return state; }
    public d b() { return touchInfo; }
    public e c() { return settings; }
    public f g() { return material; }
    public t H() { return appInfo; }
    public j Q() { return secondApp; }
    public m I() { return video; }
    public r B() { return videoMaterial; }
    public b0 V() { return dynamicInfo; }
    public d0 Z() { return copy; }
    public BidInfo A() { return bidInfo; }
    public List<h> i() { return tracks; }
    public ArrayList<a> y() { return feedbackItems; }
    public String e() { return adId; }
    public String r() { return requestId; }
    public String P() { return extra; }
    public String Y() { return scene; }
    public int[] S() { return sizes; }
    public String t() { return title; }
    public String f() { return iconUrl; }
    public String m() { return tagText; }
    public String X() { return source; }
    public String D() { return miniProgramPath; }
    public String U() { return deepLink; }
    public String N() { return endPageUrl; }
    public int l() { return adType; }
    public int O() { return style; }
    public int n() { return renderType; }
    public int q() { return bidMode; }
    public int M() { return price; }
    public void a(int price) { this.price = price; }
    public void a(String description) { this.description = description; }
    public void b(int clickArea) { this.clickArea = clickArea; }
    public void a(boolean materialReady) { this.materialReady = materialReady; }
    public void b(boolean rendered) { this.rendered = rendered; }
    public void b(long showTime) { this.showTime = showTime; }
    public void c(long loadTime) { this.loadTime = loadTime; }
    public long F() { return cacheTime; }
    public void d(long cacheTime) { this.cacheTime = cacheTime; }
    public boolean c0() { return appointment; }
    public boolean d0() { return quickApp; }
    public boolean g0() { return miniProgram; }
    public boolean h0() { return videoBid; }
    public boolean k0() { return webPage; }
    public boolean l0() { return deepLinkAd; }
    public boolean m0() { return rpk; }
    public boolean z() { return endPage; }
    public String k() { return materialId; }
}
