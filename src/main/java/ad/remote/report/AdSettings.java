package ad.remote.report;

import android.content.pm.ApplicationInfo;
import android.view.WindowManager;

/**
 * The settings a shown ad applies: window layout, app and content names, country and region,
 * personalisation.
 */
public interface AdSettings {
    void applyLayout(WindowManager.LayoutParams layoutParams);

    String getAppName();

    int getAppPriority(ApplicationInfo applicationInfo);

    String getContentId();

    String getCountry();

    String getRegion();

    boolean isPersonalized();

    boolean isValid();
}
