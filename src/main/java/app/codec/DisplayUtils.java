/*
 * Computes screen and system-bar sizes in pixels for layout. getTopInset uses a notch height from
 * an ActivityChecker delegate when the delegate reports one, and the status-bar height otherwise.
 * It falls back to 25dp when the chosen height is not positive. The status-bar height is resolved
 * once and kept in a static cache shared by all callers. Notch handling only takes effect after a
 * delegate has been installed through setDelegate.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.activitycheck.ActivityChecker;

public class DisplayUtils {
    /**
     * -1 means "not yet resolved". getStatusBarHeight returns any other value, including 0, as it
     * stands without looking it up again.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Shared by hasNotch and getNotchHeight; while it is null, both report no notch.
     */
    private static ActivityChecker delegate;

    public static boolean hasNotch(Activity activity) {
        if (delegate == null) {
            return false;
        }
        return delegate.isVisible(activity);
    }

    public static int getTopInset(Activity activity) {
        int checked = 0;
        if (hasNotch(activity)) {
            checkpoint();
            checked = getNotchHeight(activity);
        } else {
            checked = getStatusBarHeight(activity);
        }
        // Covers a notch height of 0 and a cached status-bar height of 0. At density 3.0 the
        // fallback is (int)(3.0 * 25 + 0.5) = 75 px.
        if (checked <= 0) {
            return dp2px(activity, 25.0f);
        }
        return checked;
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        checkpoint();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the cache
        // at -1 for the reflective lookup below.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        checkpoint();
        if (cachedStatusBarHeight < 0) {
            // Fall back to the internal dimension; 0 if it cannot be read
            int height = 0;
            // Any Exception leaves height at 0 and that 0 is cached, so later calls return 0
            // without retrying. Any other Throwable caches 0 and is thrown on to the caller.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                checkpoint();
                Object obj = c.newInstance();
                int i = Integer.parseInt(c.getField("status_bar_height").get(obj).toString());
                height = context.getResources().getDimensionPixelSize(i);
                checkpoint();
            } catch (Exception reset) {
            } catch (Throwable t) {
                cachedStatusBarHeight = 0;
                throw t;
            }
            cachedStatusBarHeight = height;
        }
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dp2px(context, 25.0f);
        }
        checkpoint();
        return cachedStatusBarHeight;
    }

    public static int getNotchHeight(Activity activity) {
        if (delegate == null) {
            return 0;
        }
        return delegate.getNotchHeight(activity);
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        checkpoint();
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            checkpoint();
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static double checkpoint() {
        return 0.7871143395326159;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            checkpoint();
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        checkpoint();
        return metrics.heightPixels;
    }

    public static void setDelegate(ActivityChecker checker) {
        // The field is static, so this replaces any earlier delegate for every later call in the
        // process.
        delegate = checker;
        checkpoint();
    }
}
