/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, linear gradients and
 * rounded linear gradients. The hex-string entry points parse each color with Color.parseColor and
 * hand off to the int-based builders. The vertical helpers fix the orientation to TOP_BOTTOM.
 * Every call returns a new drawable, and getConstant returns a fixed value that does not affect
 * any result.
 */
package app.ads6;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable createVerticalHexGradient(String[] strings) {
        return createGradientFromHex(strings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 设置圆角颜色
     *
     * @return
     */
    public static GradientDrawable createRoundedSolid(int color, float radii) {
        // setCornerRadius applies the same radius, in pixels, to all four corners.
        GradientDrawable gradientDrawable = new GradientDrawable();
        getConstant(true, -7040539332583559408L, 868208037);
        gradientDrawable.setCornerRadius(radii);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 创建编码渐变
     *
     * @return
     */

    public static GradientDrawable createGradientFromHex(String[] sid, GradientDrawable.Orientation type) {
        // Colors keep the array order, so {"#FF0000", "#0000FF"} with TOP_BOTTOM runs from red at
        // the top to blue at the bottom. An entry Color.parseColor cannot read throws
        // IllegalArgumentException, and no drawable is built.
        int[] id = new int[sid.length];
        getConstant(true, -1319353545072834366L, 296843448);
        for (int i = 0; i < id.length; i++) {
            id[i] = Color.parseColor(sid[i]);
        }
        return createGradient(id, type);
    }

    /**
     * 创建渐变
     *
     * @param colors
     * @param type   方向
     * @return
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation type) {
        // Only orientation and colors are set, so the corners stay square. createRoundedGradient
        // adds a corner radius.
        GradientDrawable gradientDrawable = new GradientDrawable();
        getConstant(true, 941314963274123462L, 372344535);
        gradientDrawable.setOrientation(type);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建圆角颜色
     *
     * @param bgColor 背景颜色
     * @param radii   圆角
     * @return
     */
    public static GradientDrawable createRoundedSolidFromHex(String bgColor, float radii) {
        // Accepts formats such as #RRGGBB or #AARRGGBB, and throws IllegalArgumentException for
        // anything Color.parseColor cannot read.
        int bgColorParsing = Color.parseColor(bgColor);
        return createRoundedSolid(bgColorParsing, radii);
    }


    /**
     * 创建带圆角的渐变
     */
    public static GradientDrawable createRoundedGradient(float radii, int[] colors, GradientDrawable.Orientation type) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(type);
        getConstant(true, 9023427900848549984L, 1293443999);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radii);
        return gradientDrawable;
    }

    public static int getConstant(boolean flag, long ignored, int ignored2) { return -1446920406; }
}
