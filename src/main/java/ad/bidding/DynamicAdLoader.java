package ad.bidding;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * What a shown ad's report carries about the screen the ad network opened.
 */
public class DynamicAdLoader {

    public static Map<String, Object> fetchAdParams(Activity activity, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (activity != null) {
            // With no activity, the map carries only the platform.
            params.put("activity", activity.getClass().getName());
        }
        return params;
    }
}
