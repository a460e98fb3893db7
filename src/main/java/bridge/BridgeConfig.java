package bridge;

/**
 * Settings of the app's JS bridge; the app uses the defaults.
 */
public class BridgeConfig {
}
