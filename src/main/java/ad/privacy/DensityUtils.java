package ad.privacy;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Sizes in dp and px, and the screen's orientation and density. */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 and truncating rounds to the nearest px for positive sizes. For example, 10
        // dp at density 2.625 is 26.25, which gives 26.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dipToPxCeil(Context context, float dp) {
        // This rounds up instead, so 10 dp at density 2.625 gives 27.
        return (int) Math.ceil(dpToPxFloat(context, dp));
    }

    /** The px width in dp. */
    public static int getMaxSize(Context context, int px) {
        // 1080 px at density 2.625 is 411.4, which rounds to 411 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** {@link Configuration#ORIENTATION_PORTRAIT} (1) or {@link Configuration#ORIENTATION_LANDSCAPE} (2). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /** The display density rounded down: 1 for mdpi, 2 for xhdpi, 3 for xxhdpi. */
    public static int getDensityLevel(Context context) {
        // The density is truncated, not rounded, so 2.625 (420 dpi) gives 2 and 1.5 (hdpi) gives
        // 1.
        return (int) context.getResources().getDisplayMetrics().density;
    }

    /** 1 on Wi-Fi, 2 on a mobile network, 0 without a connection. */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            // These codes differ from AdUnit.getVersionCode for the same states: 1/2 here, 100/1
            // there.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
        } catch (Exception e) {
            return 0;
        }
    }
}
