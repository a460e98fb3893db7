// Stand-in for vivo ad SDK: hears the app details the app store hands back for an ad.
package appinfo;

public interface AppInfoCallback {
    void onAppInfo(AppInfo info);
}
