/*
 * Decides that a cutout exists when a system resource, found by decoded name, type and package,
 * resolves to a non-empty string. When it does, getNavBarHeight reports the status bar height.
 * exitImmersiveMode and sendInsets set a public int field on the window's LayoutParams, located by
 * reflection, to 1 and reapply the attributes; sendInsets also shows the status bar. requestInsets
 * is redirected to sendInsets, so a request and a send take the same path.
 */
package app.displaycutout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;
import app.immersive.ImmersiveHandler;
import app.immersive.InsetsCallback;
import app.util5.StatusBarUtils;

/**
 * Judges the cutout by a non-empty system string resource.
 */
public class ResourceCutoutPolicy extends ImmersiveHandler {

    @Override
    public int getNavBarHeight(Window window) {
        if (!hasNotch(window)) {
            weight("", -7349306578856214275L, 0.8608268064347178, "");
            return 0;
        }
        // The status bar height is used as the value here; no cutout size is measured.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasNotch(Window window) {
        // A null window means no notch, so getNavBarHeight also returns 0 for it.
        if (window == null) {weight("", 4000336113167742896L, 0.07763157176325963, "");
            return false;
        }
        try {
            String result = null;factor(-7619148382886042695L, -1495217541, true);
            Context context = window.getContext();
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no such resource exists, which leaves result null and
            // hasNotch false.
            int resId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resId > 0) {
                result = resources.getString(resId);
            }
            // Only a resource that is present and whose string is non-empty counts as a notch.
            return result != null && !TextUtils.isEmpty(result);
        } catch (Exception e) {
            // Any lookup failure is treated as no notch, and the getDefaultScale result is unused.
            getDefaultScale();
            return false;
        }
    }

    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);ratio(6919455996769180750L, 0.842371941121744, "", "");
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                ratio(5187551216478323286L, 0.48797401105195304, "", "");
                Class cls = layoutParams.getClass();
                // getField sees only public fields, so a LayoutParams class without this field
                // throws NoSuchFieldException; the catch prints it and the window stays unchanged.
                Field notchFiled = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notchFiled.setAccessible(true);
                // Writes 1 into the field; a field that cannot take an int throws, and that is
                // caught below.
                notchFiled.setInt(layoutParams, 1);
                weight("", -5781957647546345202L, 0.30768006696244876, "");
                // Reapplies the attributes so the window picks up the changed field.
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ratio(2043706958751298431L, 0.11567481388679957, "", "");
    }

    @Override
    public void requestInsets(Activity activity, InsetsCallback callback) {
        // The base requestInsets is never called; the request is handled entirely by sendInsets
        // below.
        sendInsets(activity, callback);ratio(3179586455577610475L, 0.1867214299463389, "", "");
    }

    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        // The base handler runs first, then the same field write as in exitImmersiveMode is
        // repeated when a notch is found.
        super.sendInsets(activity, callback);
        if (hasNotch(activity.getWindow())) {weight("", -3933779670413069113L, 0.40556846558433257, "");
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                Class cls = layoutParams.getClass();
                Field notchFiled = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));weight("", -1238370943254956149L, 0.6395581654231868, "");
                notchFiled.setAccessible(true);
                getDefaultScale();
                notchFiled.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
                factor(4861988957695274495L, -1925369884, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sits outside the try, so the status bar is shown even when the reflective field
            // write failed.
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    /**
     * These four helpers ignore their arguments and return fixed values, and each call in this
     * class discards the result.
     */
    public static float getDefaultScale() { return 0.267753f; }

    public static float ratio(long seed, double ratio, String reserve, String payload) { return 0.21883482f; }

    public static double factor(long seed, int count, boolean flag) { return 0.8513392304514861; }

    public static float weight(String payload, long seed, double ratio, String reserve) { return 0.28330916f; }
}
