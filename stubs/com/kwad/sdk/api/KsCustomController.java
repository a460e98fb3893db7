// Stand-in for Kuaishou: what the app lets the SDK read; the defaults allow nothing and give no ids.
package com.kwad.sdk.api;

import android.location.Location;

import java.util.List;

public abstract class KsCustomController {
    public boolean canReadLocation() { return false; }
    public Location getLocation() { return null; }
    public boolean canUsePhoneState() { return false; }
    public String getImei() { return null; }
    public String[] getImeis() { return null; }
    public String getAndroidId() { return null; }
    public boolean canUseOaid() { return false; }
    public String getOaid() { return null; }
    public boolean canUseMacAddress() { return false; }
    public String getMacAddress() { return null; }
    public boolean canReadInstalledPackages() { return false; }
    public List<String> getInstalledPackages() { return null; }
    public boolean canUseStoragePermission() { return false; }
    public boolean canUseNetworkState() { return false; }
}
