/*
 * Holds one eagerly created shared instance for the app JSON config, reporting name
 * DRGetAppJsonConfig and path Home/GetAppJsonConfig to BaseConfig.
 */
package app.home.config;

import configbase.BaseConfig;

/**
 * 应用 JSON 配置
 */
public class WithdrawManager extends BaseConfig {

    private static final WithdrawManager instance = new WithdrawManager();

    /**
     * The private constructor leaves the static field as the only instance. The string returned by
     * getPrefix is discarded.
     */
    private WithdrawManager() {
        getPrefix("mgjlx");
    }

    public static WithdrawManager getInstance(){
        return instance;
    }

    public static String getKey(double k) { return "kwncojlf"; }

    public static float getRatio(long num, long den, double diff, long base) { return 0.39457875F; }

    public static long getTimeout() { return -7328220406832508565L; }

    public static String getPrefix(String alias) { return "uat"; }

    @Override
    public String getName() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }
}
