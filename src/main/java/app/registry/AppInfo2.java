/*
 * Describes an app: init with an Android Context and a typed config, then identity and version
 * getters.
 */
package app.registry;

import android.content.Context;

public interface AppInfo2<T> {
    void init(Context context, T config);

    boolean isEnabled();

    String getPackageName();

    String getVersionName();

    String getVersionCode();

    String getAppId();
}
