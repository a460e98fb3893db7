// Stand-in for vivo ad SDK: the app details the app store hands back after a click on a download ad.
package appinfo;

public class AppInfo {
}
