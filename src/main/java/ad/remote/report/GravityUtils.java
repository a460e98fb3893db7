/*
 * Turns the text values of a display config into Android view values, with static functions and no
 * shared state. parseDimension converts through the display metrics, parseGravity ORs named flags,
 * and parseVisibility maps three names. parseGravity and parseVisibility throw on unknown text,
 * while parseColor falls back to a default.
 */
package ad.remote.report;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Parses the view-style values of a display config: "12dp" / "12sp" / "12px" / "12" (dp)
 * sizes, gravity names joined by '|', visibility names and colours.
 */
public class GravityUtils {
    public static int parseDimension(String value, Context context) {
        String v = value.trim().toLowerCase();
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (v.endsWith("sp")) unit = TypedValue.COMPLEX_UNIT_SP;
        else if (v.endsWith("px")) unit = TypedValue.COMPLEX_UNIT_PX;
        // Strips any trailing letters, so "12dp" becomes "12"; a suffix other than sp or px, such
        // as "12em", is stripped too and read as dp.
        v = v.replaceAll("[a-z]+$", "");
        // The int cast truncates toward zero: at density 1.5, "10dp" gives 15 and "3dp" gives 4.5,
        // which becomes 4. An empty or non-numeric number throws NumberFormatException.
        return (int) TypedValue.applyDimension(unit, Float.parseFloat(v), context.getResources().getDisplayMetrics());
    }

    public static int parseGravity(String value) {
        int g = 0;
        // Each part adds its flags, so "center|top" gives CENTER | TOP; an unknown name throws,
        // and so does an empty part, as in "left||top" or an empty value.
        for (String s : value.split("\\|")) {
            switch (s.trim()) {
                case "left": g |= Gravity.LEFT; break;
                case "right": g |= Gravity.RIGHT; break;
                case "top": g |= Gravity.TOP; break;
                case "bottom": g |= Gravity.BOTTOM; break;
                case "start": g |= Gravity.START; break;
                case "end": g |= Gravity.END; break;
                case "center": g |= Gravity.CENTER; break;
                case "center_vertical": g |= Gravity.CENTER_VERTICAL; break;
                case "center_horizontal": g |= Gravity.CENTER_HORIZONTAL; break;
                default: throw new IllegalArgumentException("gravity " + s);
            }
        }
        return g;
    }

    public static int parseVisibility(String value) {
        switch (value.trim()) {
            case "visible": return View.VISIBLE;
            case "invisible": return View.INVISIBLE;
            case "gone": return View.GONE;
            default: throw new IllegalArgumentException("visibility " + value);
        }
    }

    public static int parseColor(String value, int defaultColor) {
        try {
            // Any RuntimeException from parsing, such as an unknown colour name or malformed hex,
            // yields defaultColor.
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }
}
