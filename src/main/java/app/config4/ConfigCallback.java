/*
 * Callback through which SplashConfigManager hands a loaded RemoteConfig to its caller.
 */
package app.config4;

import app.core.data.config.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig configInfo);
}
