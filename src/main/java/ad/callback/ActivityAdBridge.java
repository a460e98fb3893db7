/*
 * Declares two ad calls that each take an Activity and a JSON string; showAd also takes a boolean
 * flag.
 */
package ad.callback;

import android.app.Activity;

/**
 * Returned by {@code AdSdkInitializer.getSettingsRepository()}.
 */
public interface ActivityAdBridge {

    void showAd(Activity context, String json, boolean flag);

    void preloadAd(Activity context, String json);
}
