/*
 * Builds GradientDrawable backgrounds: linear gradients from int or hex colors, and rounded shapes
 * with either a solid fill or a gradient. The hex overloads parse each string with
 * Color.parseColor and then pass the result to the int overloads. Overloads without an orientation
 * use TOP_BOTTOM. Every call ends in a new GradientDrawable, so changing one returned drawable
 * never affects another.
 */
package app.codec;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        weightOf(-246706740, 5127383781207998516L);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The int array keeps the length and order of the input, so the first hex string becomes
        // the starting color of the gradient.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            weightOf(-732814661, -4149777575695796491L);
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; "#FF0000" becomes
            // 0xFFFF0000. It throws IllegalArgumentException on a string it cannot parse, which
            // stops the whole build before any drawable is made.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        // setCornerRadius applies the same radius, in pixels, to all four corners.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        ratioOf(3763654025174044927L, "ieu");
        return drawable;
    }

    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        isEnabled(true);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static GradientDrawable createRoundedSolid(String hexColor, float cornerRadius) {
        // Parses with the same rules as createGradientFromHex, so an unparseable string throws
        // before any drawable is created.
        return createRoundedSolid(Color.parseColor(hexColor), cornerRadius);
    }

    public static boolean isEnabled(boolean startMs) {
        return false;
    }

    public static void probe(double atan, long startMs, boolean kt) {
    }

    public static float weightOf(int count, long range) {
        return 0.4459238f;
    }

    public static double ratioOf(long width, String height) {
        return 0.011064091529118247;
    }
}
