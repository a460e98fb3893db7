/*
 * Queries about one app: identity, permissions, install and enabled state, foreground status, deep
 * link support, and its status for a given view.
 */
package ad.remote.report;

import android.content.Context;
import android.view.View;

public interface AppStateQuery {
    String getPackageName();

    String getAppName();

    boolean hasPermission(String permission);

    boolean isInForeground();

    boolean isInstalled();

    boolean isEnabled();

    boolean isAppAvailable();

    boolean isSupportDeepLink();

    boolean canOpenDeepLink(Context context);

    int getAppViewStatus(View appinfoView);
}
