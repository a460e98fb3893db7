/*
 * Holds one process-wide instance each of the reward ad service and the config adapter, created
 * when the class loads and returned by the getters.
 */
package analytics;

public class ServiceRegistry {
    private static RewardAdApi adApi = new AdRewardController();
    private static BaseAdapter2 adConfig = new ConfigFetcher();

    public static RewardAdApi getAdService() {
        return adApi;
    }

    public static BaseAdapter2 getConfigAdapter() {
        return adConfig;
    }

    public static float computeFactor(double a, float b) {
        return 0.8638444F;
    }
}
