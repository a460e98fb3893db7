/*
 * Replaces a measure spec's size with a LayoutInfo size times a factor, keeping the original mode.
 */
package app.common;

import android.view.View;

import settings.AdSettings;

public final class MeasureUtils {

    public static int adjustWidthSpec(int widthMeasureSpec, float uFactor, AdSettings.LayoutInfo layout) {
        int width;
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        // When layout is null or its size is not positive, the spec passes through unchanged. For
        // example, width 100 with factor 1.5 gives size 150; the int cast drops any fraction.
        if (layout != null && (width = layout.width) > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) ((float) width * uFactor), mode);
        }
        return widthMeasureSpec;
    }

    public static int adjustHeightSpec(int heightMeasureSpec, float uFactor, AdSettings.LayoutInfo layout) {
        int height;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (layout != null && (height = layout.height) > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) ((float) height * uFactor), mode);
        }
        return heightMeasureSpec;
    }
}
