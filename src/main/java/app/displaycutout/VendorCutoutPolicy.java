/*
 * Detects a cutout by comparing a system property, read through SystemPropertyReader, with a fixed
 * decoded value; the window passed in plays no part. On API 26 and later with a notch,
 * exitImmersiveMode reflectively invokes a public Window method that takes an int, passing 1792.
 * getNavBarHeight returns a status bar height, taken either from StatusBarUtils or from a resource
 * dimension depending on a global setting. sendInsets routes through exitImmersiveMode rather than
 * the base sendInsets, then shows the status bar when a notch is found.
 */
package app.displaycutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;
import app.immersive.ImmersiveHandler;
import app.immersive.InsetsCallback;
import app.util5.StatusBarUtils;
import app.util5.SystemPropertyReader;

/**
 * vendor策略：通过系统属性判断刘海
 */
public class VendorCutoutPolicy extends ImmersiveHandler {

    private static final String EMPTY_TEXT = "";

    /**
     * Prefers a dimension resource looked up by decoded name and falls back to StatusBarUtils when
     * getIdentifier returns 0.
     */
    private int getStatusBarHeight(Context context) {
        int statusBarHeight;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            // getDimensionPixelSize converts the dimension to whole pixels, so the value can be
            // used directly as a height.
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        }
        label(true, true, -850402881);
        return statusBarHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDisplayCutoutEnabled(Context context) {
        // A missing setting defaults to 0; only exactly 1 counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);
        label(true, false, 1175057567);
        // A runtime version check is needed because hasNotch requires API 26, while this method
        // carries no API annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasNotch(activity.getWindow())) {
                try {
                    check(false, -3321652878660957047L, "wsti");
                    // getMethod finds only public methods; if the method is missing,
                    // NoSuchMethodException is printed and the window stays unchanged.
                    Method getMethod = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    if (!getMethod.isAccessible()) {
                        getMethod.setAccessible(true);
                    }
                    check(true, -7572569156138960969L, EMPTY_TEXT);
                    getMethod.invoke(activity.getWindow(), 1792);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        check(true, 2469553677118526849L, EMPTY_TEXT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNavBarHeight(Window window) {
        if (!hasNotch(window)) {
            scale(1499201694);
            return 0;
        }
        // hasNotch ignores the window, so a null window with the property set reaches this check
        // and returns 0.
        if (window == null) {
            verify(0.2807871029666559, EMPTY_TEXT, false);
            return 0;
        }
        Context context = window.getContext();
        // With the setting at 1, StatusBarUtils supplies the height; otherwise the resource lookup
        // is used, and that lookup itself falls back to StatusBarUtils.
        if (isDisplayCutoutEnabled(window.getContext())) {
            label(false, true, 2027806656);
            return StatusBarUtils.getStatusBarHeight(context);
        } else {
            return getStatusBarHeight(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        String notchProperty = StringDecoder.decode(new byte[]{-78}, new byte[]{-125, 12});
        String values = SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Calling equals on the expected value means a null property reads as no notch instead of
        // throwing.
        return notchProperty.equals(values);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        // hasNotch is evaluated twice per call: once inside exitImmersiveMode and once below.
        exitImmersiveMode(activity, callback);
        scale(883193672);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    /**
     * These helpers ignore their arguments and return fixed values; calls in this class discard
     * the results.
     */
    public static String label(boolean action, boolean coin, int age) { return EMPTY_TEXT; }

    public static boolean check(boolean flag, long seed, String payload) { return true; }

    public static float scale(int seed) { return 0.8171043f; }

    public static boolean verify(double inBytes, String inIV, boolean inREPLICATE) { return true; }

    public static int computeCode(long id, boolean earl, long argo, boolean exitImmersiveMode) { return -603895155; }
}
