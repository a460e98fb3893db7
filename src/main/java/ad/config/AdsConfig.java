package ad.config;

import app.ads4.SharedPrefs;

/** Ad settings that the ad server hands the SDK and the formats read. */
public class AdsConfig {

    private static final AdsConfig INSTANCE = new AdsConfig();

    public static AdsConfig getInstance() {
        return INSTANCE;
    }

    /** Seconds between two banner ads, 30 until the server sets it. */
    public int getBannerRefreshSeconds() {
        // The value is read from shared prefs on every call, so a value the server stores later
        // applies without a restart.
        return SharedPrefs.getInstance().getInt("banner_refresh_interval", 30);
    }
}
