/*
 * Wraps one FusionAuthProxy per instance. init must run first: it refreshes the debuggable flag in
 * DownloadDatabase, builds the proxy from the context and key, then hands Defaults to it. Every
 * instance method delegates straight to that proxy, so calling any of them before init throws
 * NullPointerException.
 */
package auth.fusion;

import android.content.Context;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.FusionAuthProxy;

import setup.Defaults;

public class AuthManager {

  /**
   * Null until init assigns it; calling init again replaces it without destroying the previous
   * proxy.
   */
  private FusionAuthProxy proxy;

  public static void setLogConfig(boolean s,String w) {
    FusionAuthProxy.㝟(s,w);
  }

  public static String getVersion() {
    return "1.0.0";
  }

  public void configure(String key, boolean value) {
    proxy.㳕(key, value);
  }

  public String getToken() {
    return proxy.㪷();
  }

  public void stop(String dialogTheme) {
    proxy.stop(dialogTheme);
  }

  public void destroy() {
    proxy.destory();
  }

  public void preload(Context context, String accessCode) {
    proxy.㜿(context, accessCode);
  }

  public void init(Context context, String key,Defaults d) {
    // Runs before the proxy exists, so logging done while the proxy is built already sees the
    // app's debuggable state.
    DownloadDatabase.refreshDebugFlag(context);
    proxy = new FusionAuthProxy(context,key);
    proxy.䀰(d);
  }

  public void setAuthCallBack(AlicomFusionAuthCallBack f) {
    proxy.setAlicomFusionAuthCallBack(f);
  }

  public void requestAuth(Context context,String dialogTheme,VerifyListener components) {
    proxy.ᗸ(context, dialogTheme, components);
  }

  public void setDeviceIdListener(Defaults d) {
    proxy.ᢝ(d);
  }
}
