/*
 * Reads display metrics from a Context to convert dp to pixels and to get the screen width; the
 * remaining static methods ignore their arguments and return fixed values.
 */
package belrerel;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getKeyName("jnfs", 2549108448837446089L);
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSampleCount(double value, float factor, String key, boolean enabled) {
        return 940239310;
    }

    public static long getHashSeed(String key, long value, float factor, boolean enabled) {
        return 5574229209644626933L;
    }

    public static double getScaleFactor() {
        return 0.40479559756498773;
    }

    public static String getKeyName(String key, long value) {
        return "kbwh";
    }

    public static long getDefaultDuration() {
        return 7866376567880737701L;
    }
}
