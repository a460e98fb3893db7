package ad.privacy;

import android.graphics.Color;

/** Colours of the ad views given as "#RRGGBB" or "#AARRGGBB" text. */
public class WebViewHelper {

    /** The colour, or transparent when the text is not a colour. */
    public static int parseColor(String color) {
        try {
            // A null or malformed text gives Color.TRANSPARENT (0), so a bad value draws nothing.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
