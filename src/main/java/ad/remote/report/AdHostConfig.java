/*
 * Contract a host supplies so ad code can query app identity, process, debug state, brand, version
 * and target SDK, and adjust window layout parameters.
 */
package ad.remote.report;

import android.content.pm.ApplicationInfo;
import android.view.WindowManager;

public interface AdHostConfig {

    boolean isSupported();

    String getPackageName();

    String getProcessName();

    boolean isDebugMode();

    String getBrandName();

    String getVersionName();

    int getTargetSdk(ApplicationInfo applicationInfo);

    void adjustLayoutParams(WindowManager.LayoutParams layoutParams);
}
