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
    boolean isReady();

    /**
     * 获取渠道号
     */
    String getChannel();

    /**
     * 是否开启调试
     */
    boolean isDebug();

    /**
     * 版本号
     */
    int getVersionCode();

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
    String getToken();

    /**
     * 获取key
     * @param augName 配置key
     */
    String getSecret(String augName);


    /**
     * 获取配置
     * @param augName 配置key
     */
    String getConfig(String augName);

    /**
     * 获取时间戳
     */
    long getTimestamp();

    /**
     * 获取appId
     */
    String getAppId();



    /**
     * 是否开启
     */
    boolean isEnabled();

    /**
     * 获取字符串
     * @param augName   配置key
     */
    String getStringConfig(String augName);

    /**
     * 获取int配置
     */
    int getIntConfig(int defaultValue);
}
