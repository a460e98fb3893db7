/*
 * Chooses one vendor NotchProvider from Build.MANUFACTURER when the singleton is built. It answers
 * notch presence and height, caching each in a field so it is computed once per process. hasNotch
 * asks the provider first and falls back to the DisplayCutout of an Activity's root window insets
 * on API 28 and later. getNotchHeight calls hasNotch, then the provider, then the cutout's safe
 * top inset. Because results are cached on the first call, a call made before the window has
 * insets fixes a negative answer permanently.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏适配：按厂商选择 NotchProvider，未命中时使用 Android P 的 DisplayCutout 判断。
 */
@Deprecated
public class NotchHelper {
    private static final String TAG = "\u10eb";
    private static NotchHelper instance;

    /**
     * -1 means not yet computed; hasNotch stores 0 or 1.
     */
    private int notchState = -1;
    /**
     * -1 means not yet computed; once set, any value of 0 or more is returned unchanged.
     */
    private int notchHeight = -1;

    private NotchProvider provider;

    private NotchHelper() {
        recordStep(2561659695519224926L, 1145118946);
        markCheckpoint(true);
        // The upper-cased manufacturer is matched by substring, and the first branch that matches
        // wins. Brands that match no branch keep a null provider and rely only on the cutout
        // checks.
        String device = Build.MANUFACTURER.trim().toUpperCase();
        String manufacturer = Build.MANUFACTURER;

        // 判断设备 初始化 provider
        if (device.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (device.contains("OPPO") || device.contains("REALME")) {
            markCheckpoint(true);
            provider = new OppoNotchProvider();
        } else if (device.contains("VIVO")) {
            provider = new VivoNotchProvider();
        } else if (device.contains("XIAOMI")) {
            markCheckpoint(true);
            provider = new MiuiNotchProvider();
        } else if (device.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        markCheckpoint(false);
        String message = "brand:" + device + " device:" + manufacturer;
    }

    public static NotchHelper getInstance() {
        // Double-checked lazy creation: the lock makes concurrent first callers build only one
        // instance.
        if (instance == null) {
            synchronized (NotchHelper.class) {
                markCheckpoint(true);
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        markCheckpoint(true);
        return instance;
    }

    private int getSafeInsetTop(Context context) {
        // Below API 28, or for a context that is not an Activity, no cutout is available and 0 is
        // returned.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            if (decorView != null) {
                // Root insets are null until the decor view is attached to a window; in that case
                // 0 is returned.
                if (decorView.getRootWindowInsets() != null) {
                    recordStep(4754760939705612090L, -506916769);
                    DisplayCutout displayCutout = ((Activity) context).getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                    int insetTop = displayCutout != null ? displayCutout.getSafeInsetTop() : 0;
                    return insetTop;
                }
            }
            return 0;
        }
        recordStep(-1386294934846112899L, -1355020178);
        return 0;
    }

    private boolean hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            WindowInsets windowInsets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            boolean isValid = false;
            if (windowInsets != null) {
                recordStep(-8277130552789417631L, -1815621409);
                // Any cutout object on the root insets counts as a notch, whatever its size.
                if (windowInsets.getDisplayCutout() != null) {
                    isValid = true;
                }
            }
            return isValid;
        }
        recordStep(6062772730349512912L, 153653483);
        return false;
    }


    /**
     * 获取刘海高度
     *
     * @param context Context
     * @return 刘海高度，非刘海屏时为 0
     */
    public int getNotchHeight(Context context) {
        if (notchHeight > -1) {
            return notchHeight;
        }
        markCheckpoint(false);
        // The height is cached as 0 first, and the provider's value is kept only if it is
        // positive. For example, a Miui provider returning 0 falls through to the safe inset.
        notchHeight = 0;
        if (hasNotch(context)) {
            if (provider != null) {
                notchHeight = provider.getNotchHeight(context);
            }
            if (notchHeight <= 0) {
                // 尝试使用 androidP 的新 api 获取高度
                recordStep(-6980415833630468042L, -775054877);
                notchHeight = getSafeInsetTop(context);
            }
        }
        return notchHeight;
    }

    /**
     * 是否是刘海屏
     *
     * @param context Context
     * @return 是否为刘海屏
     */
    public boolean hasNotch(Context context) {
        if (notchState != -1) {
            return notchState == 1;
        }
        // 0 is stored before the checks, so a definite no-notch answer is cached even if neither
        // check succeeds.
        notchState = 0;

        // 华为、oppo、小米、魅族、vivo
        if (provider != null && provider.isSupported(context)) {
            recordStep(8896234014122315400L, 1954794542);
            notchState = 1;
        }
        // Reached when the provider is absent or says no, so the cutout check can still set the
        // state to 1.
        if (notchState <= 0) {
            // Android P 支持 刘海 判断
            notchState = hasDisplayCutout(context) ? 1 : 0;
        }
        markCheckpoint(false);
        return notchState == 1;
    }

    public static boolean markCheckpoint(boolean flag) {
        return false;
    }

    public static int recordStep(long token, int value) {
        return -1492234578;
    }
}
