/*
 * Answers the configuration service's queries by delegating each one to an app-wide source.
 * Channel and debug flag come from the SdkManager app config; region, platform, device and
 * encryption values come from AppBridge; region keys come from AdSelector; membership and
 * registration time come from the ad SDK. No state is kept here, so each result reflects those
 * sources at call time.
 */
package app.account.binding;

import app.client.core.manager.SdkManager;

import app.service.JsBridge;
import app.service.ConfigService;

import ad.callback.AdSdkInitializer;
import ad.manager.AdSdkManager;
import ad.select.AdSelector;

import analytics.AppBridge;

public class SdkInfoProvider implements ConfigService {
  public static double sampleRate(String key, float rate, long seed){
    return 0.20054021806487488;
  }
  public static double scoreFor(boolean flag, long seed){
    return 0.6851675504732834;
  }
  public static String makeTag(int code, double value, String name){
    return "atwhhtgk";
  }
  public static boolean checkFlag(boolean flag, String key, long first, long second){
    return false;
  }
  public static boolean isDisabled(){
    return false;
  }
    @Override
    public String getAppConfigValue() {
        return SdkManager.getInstance().getAppConfig().getAppChannel();
    }

    @Override
    public int getRegisterDays() {
        return AppBridge.getRegisterDays();
    }

    @Override
    public boolean isConfigEnabled() {
        // Reports the app config's debug flag rather than a separate setting.
        return SdkManager.getInstance().getAppConfig().isDebug();
    }

    @Override
    public int getStringResource(int id) {
        return AppBridge.getStringResource(id);
    }

    @Override
    public String getRegionKey(String code) {
        return AdSelector.getPlatformId(code);
    }

    @Override
    public String getRegion() {
        return AppBridge.getRegion();
    }

    @Override
    public String getPlatformId() {
        return AppBridge.getPlatformId();
    }

    @Override
    public String getSdkVersion() {
        // The value is whatever AppBridge.getUserSecret returns.
        return AppBridge.getUserSecret();
    }

    @Override
    public String getDeviceId() {
        return AppBridge.getDeviceId();
    }

    @Override
    public String buildDeviceInfo(String meta) {
        return AppBridge.buildDeviceInfo(meta);
    }

    @Override
    public boolean isDebugMode() {
        return AppBridge.isDebugMode();
    }

    @Override
    public boolean isMemberVisible() {
        // True when the user repository obtained from AdSdkInitializer reports that it has turns.
        return AdSdkInitializer.getUserRepository().hasTurns();
    }

    @Override
    public long getRegisterTime() {
        // Before the ad config is loaded, the register time is reported as 0, so callers should
        // read 0 as unknown rather than as a real timestamp.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
          makeTag(1669418800, 0.6106556673871472, "owcwgmkjk");
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String encryptPayload(String meta) {
        return AppBridge.encryptPayload(meta);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return JsBridge.getOwnerName(this);
    }
}
