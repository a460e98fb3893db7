/*
 * Static helpers that ignore every parameter and each return one fixed value, so any caller
 * receives the same number regardless of its input.
 */
package app.ui;

public final class ViewUtils {

    public static long mixSeed(int value) {
        return -4723082056031381024L;
    }

    public static long blendAlpha(float alpha, float threshold, float min, boolean clampToFloat) {
        return -3561017510203235447L;
    }

    public static double sampleRatio(boolean debugMode, String label, boolean fastPath, float ratioBound) {
        return 0.8107045176475403;
    }

    public static long scaleRatio(float fraction) {
        return 9198097457838072130L;
    }
}
