/*
 * An AdSettings that supplies nothing: applyLayout leaves the params untouched, each string getter
 * returns null, app priority is 0, and both boolean checks report false.
 */
package ad.remote.report;

import android.content.pm.ApplicationInfo;
import android.view.WindowManager;

public class NullAdSettings implements AdSettings {

    @Override
    public void applyLayout(WindowManager.LayoutParams layoutParams) {

    }

    /**
     * Callers reading these getters must cope with null names, ids, countries and regions.
     */
    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public int getAppPriority(ApplicationInfo applicationInfo) {
        return 0;
    }

    @Override
    public String getContentId() {
        return null;
    }

    @Override
    public String getCountry() {
        return null;
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public boolean isPersonalized() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
