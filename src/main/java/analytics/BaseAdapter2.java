package analytics;

/**
 * Fetches the ad config from the server (see ConfigFetcher).
 */
public interface BaseAdapter2 {
    /**
     * The outcome of each fetch reaches the given listener.
     */
    void fetchConfig(ConfigCallback listener);
}
