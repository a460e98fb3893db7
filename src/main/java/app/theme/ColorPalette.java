package app.theme;

import android.graphics.Color;

/**
 * Parses hex colour strings into ARGB ints once, at class initialisation, and keeps three as
 * constants; a malformed string would make Color.parseColor throw there.
 */
public class ColorPalette {
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static final int paleGray, gray, red;

    static {
        parseColor("#D9FFFFFF");
        paleGray = parseColor("#EFEFEF");
        gray = parseColor("#A6A6A6");
        red = parseColor("#ff3333");
    }
}
