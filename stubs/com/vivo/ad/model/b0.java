// Stand-in for vivo ad SDK: an ad's dynamic template (config, package URLs, zip path, id, wait time) and its render state.
package com.vivo.ad.model;

public class b0 {
    public String config, templateUrl, packageUrl, zipPath, id, version;
    public long waitTimeout;
    public int renderMode;
    public boolean rendered;

    public String f() { return version; }
    public String a() { return config; }
    public String d() { return templateUrl; }
    public String c() { return packageUrl; }
    public String j() { return zipPath; }
    public String k() { return id; }
    public long l() { return waitTimeout; }
    public void a(int renderMode) { this.renderMode = renderMode; }
    public void b(boolean rendered) { this.rendered = rendered; }
}
