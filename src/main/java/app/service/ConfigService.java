package app.service;

/**
 * 配置中心
 */
public interface ConfigService  extends ThirdPartyService {

    /**
     * Obtained via AbTestManager.getConfigService, which returns null until an implementation is
     * registered, so callers must check for null before calling any method here.
     */
    @Override
    String getName();

    /**
     * 是否就绪
     */
    boolean isConfigEnabled();

    /**
     * 获取渠道号
     */
    String getAppConfigValue();

    /**
     * 是否开启调试
     */
    boolean isDebugMode();

    /**
     * 版本号
     */
    int getRegisterDays();

    /**
     * SDK版本号
     */
    String getSdkVersion();

    /**
     * 设备id
     */
    String getDeviceId();

    /**
     * 获取token
     */
    String getRegion();

    /**
     * 获取key
     * @param augName 配置key
     */
    String encryptPayload(String augName);


    /**
     * 获取配置
     * @param augName 配置key
     */
    String buildDeviceInfo(String augName);

    /**
     * 获取时间戳
     */
    long getRegisterTime();

    /**
     * 获取appId
     */
    String getPlatformId();



    /**
     * 是否开启
     */
    boolean isMemberVisible();

    /**
     * 获取字符串
     * @param augName   配置key
     */
    String getRegionKey(String augName);

    /**
     * 获取int配置
     */
    int getStringResource(int defaultValue);
}
