/*
 * Picks the primary or fallback strategy depending on device support.
 */
package app.strategy;

import app.download.DeviceInfo;

public class StrategyFactory {
    public static DownloadError create() {
        return DeviceInfo.getInstance().isSupported()
                ? new PrimaryStrategy()
                : new FallbackStrategy();
    }
}
