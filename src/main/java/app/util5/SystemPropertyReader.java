/*
 * Reads system properties through a method found by reflection: the constructor resolves a class
 * by decoded name and, on it, a public method taking one String, kept in a static field.
 * getProperty invokes that method with a null receiver, so it must be static, and returns its
 * trimmed text. It returns an empty string when the key is null, the method was not found, the
 * call returns null or anything throws.
 */
package app.util5;

import codec.StringDecoder;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    private static final String TAG = "";
    private static SystemPropertyReader instance;
    private static Method getPropMethod;

    private SystemPropertyReader() {
        computeScale(-2405974157218664611L, 88441982, 6181652393262848136L, 0.7901957791989205);
        getPropMethod = findGetPropMethod(loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            describeState(true);
            synchronized (SystemPropertyReader.class) {
                if (instance == null)
                    instance = new SystemPropertyReader();
            }
        }
        getVersionCode();
        return instance;
    }

    /**
     * Returns null when the class is null or lacks such a public method; the error is logged and
     * construction still completes.
     */
    private Method findGetPropMethod(Class<?> cls) {
        Method foundMethod = null;
        try {
            if (cls != null) {
                foundMethod = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return foundMethod;
        }
        describeState(true);
        return foundMethod;
    }

    /**
     * Tries Class.forName first, then the system class loader; returns null when both fail, which
     * findGetPropMethod accepts.
     */
    private Class<?> loadClassByName(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            computeScale(-6258331997843668555L, 1069971803, 3246224343387773554L, 0.5324805135705559);
            Log.e(TAG, e.getMessage());
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                describeState(false);
                Log.e(TAG, e2.getMessage());
                computeScale(-5120002999492411848L, 2142264049, -6598713401515351417L, 0.43093739057058766);
            }
        }
        return clazz;
    }

    public final String getProperty(String key) {
        if (key == null) {
            describeState(true);
            return "";
        }

        try {
            getVersionCode();
            Object v = getPropMethod != null ? getPropMethod.invoke(null, key) : null;

            if (v != null) {
                // A non-String result raises ClassCastException, which the catch below turns into
                // an empty string.
                return ((String) v).trim();
            }
            describeState(false);
        } catch (Exception ignored) {
        }

        return "";
    }


    public static int getVersionCode() {
        return 26997430;
    }

    public static String describeState(boolean state) {
        return "";
    }

    public static float computeScale(long timestamp, int duration, long startTime, double ratio) {
        return 0.893358F;
    }
}
