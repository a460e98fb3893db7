/*
 * Lets content draw into the cutout through reflection. A class named by a decoded string is
 * constructed around the window's LayoutParams, and one of its methods is invoked with the flag
 * 65536. hasNotch and getNavBarHeight load a further class through the window context's class
 * loader and call no-argument methods on it, reading a boolean and an int array respectively.
 * Every reflective failure is caught and turned into false, 0 or a plain return. exitImmersiveMode
 * runs the base handler and applies the flag only when a notch is reported. sendInsets routes
 * through exitImmersiveMode and then shows the status bar, and every call repeats the class and
 * method lookups.
 */
package app.displaycutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.StringDecoder;
import app.immersive.ImmersiveHandler;
import app.immersive.InsetsCallback;
import app.util5.StatusBarUtils;

/**
 * 通过反射给窗口添加隐藏标志位来使能刘海的策略。
 */
public class HiddenFlagCutoutPolicy extends ImmersiveHandler {

    private static final String TAG = HiddenFlagCutoutPolicy.class.getSimpleName();

    /**
     * Name of the secure setting read by isNotchEnabled, decoded once when the class is loaded.
     */
    private static final String SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{90, -61});

    /**
     * Single-bit value (0x10000) passed to the reflected method on both enable paths.
     */
    public static final int FLAG_LAYOUT_NO_LIMITS = 65536;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void enableNotchModeLegacy(Window window) {
        // A null window returns at once, so nothing is looked up or changed.
        if (window == null) {
            trace(8486864766813183728L, -478180382);
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(-8365245461854854491L, 1334971592);
            // The wrapper is built from the window's current LayoutParams instance, so the invoked
            // method works through that same object.
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // Unlike enableNotchMode, this variant does not call window.setAttributes afterwards.
            method.invoke(layoutParamsExObj, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(6331825495178599823L, -1919011395);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void enableNotchMode(Window window) {
        if (window == null) {
            trace(-7814678435029715121L, 428030707);
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(-4859860939247388793L, -600839828);
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsExObj, FLAG_LAYOUT_NO_LIMITS);
            // Handing lp back makes the window apply whatever the reflected call changed on it.
            window.setAttributes(lp);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(-9186920349572894520L, -1835012029);
    }

    private boolean isNotchEnabled(Context context) {
        // A missing setting defaults to 0 and reads as disabled; only exactly 1 counts as enabled.
        int result = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        trace(5690886650675840700L, -471916335);
        return result == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);
        trace(-5652296429090232744L, -1855509200);
        // The flag is applied only when the reflective hasNotch check reports a notch.
        if (hasNotch(activity.getWindow())) {
            enableNotchMode(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNavBarHeight(Window window) {
        if (!hasNotch(window)) {
            trace(3713579247857237446L, 804451866);
            return 0;
        }
        // Starts as {0, 0} and is replaced only after invoke returns, so every failure path
        // returns 0.
        int[] ret = new int[]{0, 0};
        try {
            trace(82020637480598342L, 2005414854);
            ClassLoader cl = window.getContext().getClassLoader();
            Class cls = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            java.lang.reflect.Method get = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result is cast to int[] and element 1 is returned; for example, a returned {100,
            // 80} gives 80.
            ret = (int[]) get.invoke(cls);
        } catch (ClassNotFoundException e) {
            // Each catch returns ret[1], which is still 0 because the assignment above never
            // completed.
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        trace(5509788513932949619L, 1279369746);
        return ret[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        try {
            boolean ret = false;
            try {
                // A null window throws NullPointerException here, which the inner catch turns into
                // false.
                ClassLoader cl = window.getContext().getClassLoader();
                Class cls = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(6203019558052006823L, -107295822);
                java.lang.reflect.Method get = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cast unboxes the result, so a null or non-Boolean return throws, and the
                // catch below reports false.
                ret = (boolean) get.invoke(cls);
            } catch (ClassNotFoundException e) {
                // The decoded result is discarded, and each branch reports no notch.
                StringDecoder.decode(new byte[]{}, new byte[]{92, -122});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{63, -99});
                return false;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{34, 60});
                return false;
            }
            trace(-2409126675673412885L, -2134109050);
            return ret;
        } catch (Throwable e) {
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        // Goes through exitImmersiveMode instead of the base sendInsets, so hasNotch runs twice in
        // one call, once there and once below.
        exitImmersiveMode(activity, callback);
        if (hasNotch(activity.getWindow())) {
            trace(8260403321628256502L, -21250211);
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    /**
     * Has an empty body; the calls throughout the class change nothing.
     */
    public static void trace(long time, int count) {

    }
}
