// Stand-in for vivo ad SDK: the advertised app (package, name, icon, download URL, size, score, ...), as set.
package com.vivo.ad.model;

import java.util.List;

public class t extends j {
    public String appPackage, iconUrl, name, channelTemplate, description, downloadCount, developer;
    public float score;
    public long size;
    public int status, flags;
    public boolean installChecked;
    public List<Permission> permissions;

    public String f() { return appPackage; }
    public String b() { return iconUrl; }
    public String h() { return name; }
    public String l() { return channelTemplate; }
    public String p() { return description; }
    public String t() { return developer; }
    public String k() { return downloadCount; }
    public float q() { return score; }
    public long r() { return size; }
    public int i() { return status; }
    public int j() { return flags; }
    public boolean u() { return installChecked; }
    public List<Permission> o() { return permissions; }
}
