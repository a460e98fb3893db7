package util;

import android.graphics.Color;

/**
 * Colour values of templates.
 */
public final class Defaults {

    /** "#RRGGBB" or "#AARRGGBB" (or a colour name) as ARGB; IllegalArgumentException otherwise. */
    public static int toArgb(String value) {
        // Hex forms need the leading #. Lengths other than 6 or 8 digits are rejected.
        return Color.parseColor(value);
    }
}
