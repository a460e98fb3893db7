package ad.remote.report;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Sets a view's background from a colour value ("#rrggbb"); false when there is none to set.
 */
public class BackgroundStyleHelper {
    private final View view;

    public BackgroundStyleHelper(View view) {
        this.view = view;
    }

    public boolean setBackground(String value) {
        if (TextUtils.isEmpty(value)) return false;
        try {
            // An unknown colour makes parseColor throw IllegalArgumentException. That returns
            // false and leaves the background as it was.
            view.setBackgroundColor(Color.parseColor(value));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void applyConfig(JSONObject config) {
        // A missing key gives null, which setBackground treats as empty.
        setBackground(config.optString("background", null));
    }
}
