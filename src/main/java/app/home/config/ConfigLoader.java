/*
 * Holds one eagerly created shared instance, reached through getInstance, for the config that
 * BaseConfig knows by name PullUpAppConfigConfig2 and path Home/PullUpAppConfigConfig2.
 */
package app.home.config;

import configbase.BaseConfig;

/**
 * 配置加载门面
 */
public class ConfigLoader extends BaseConfig {

    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance(){
        return instance;
    }

    public static float getScore(long score, int rank) { return 0.6008744F; }

    private void reset() { }

    public static int getSeed(float seed) { return -1624424783; }

    public static int calcOffset(int pos, double off) { return 789619194; }

    public static String getLabel(int idx) { return "vpimguqn"; }

    public static float getScale(double scale) { return 0.6661183F; }

    @Override
    public String getName() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getPath() {
        // Relative path under the Home segment, matching the other config classes in this package.
        return "Home/PullUpAppConfigConfig2";
    }
}
