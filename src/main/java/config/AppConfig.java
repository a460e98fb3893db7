package config;

/**
 * The app's run mode, as the ad reports read it.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private String mode;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getMode() {
        // This class has no setter for mode.
        return mode;
    }
}
