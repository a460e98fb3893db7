/*
 * Answers device checks: whether Build.MANUFACTURER matches one of several decoded strings, and
 * whether certain decoded system property keys hold non-empty values read through the shared
 * SystemPropertyReader. Callers reach it through a lazily created singleton.
 */
package app.util5;

import codec.StringDecoder;

import android.os.Build;
import android.text.TextUtils;

public class DeviceRomChecker {
    private static DeviceRomChecker instance;

    /**
     * Has an empty body, so none of the logEvent calls in this class affect a result.
     */
    public static void logEvent(String s, String s1, boolean b, String s2) {
    }

    /**
     * The outer null test skips the lock once the instance exists, and the inner test keeps two
     * racing threads from both constructing one.
     */
    public static DeviceRomChecker getInstance() {
        if (instance == null) {
            logEvent("", "", true, "");
            synchronized (DeviceRomChecker.class) {
                if (instance == null) {
                    instance = new DeviceRomChecker();
                }
                logEvent("", "", false, "");
            }
        }

        return instance;
    }

    private String getSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    public final boolean matchesManufacturerA() {
        final String brand = Build.MANUFACTURER;
        logEvent("", "", false, "");
        // TextUtils.isEmpty covers null as well as empty, so contains is never called on null;
        // this is a case-sensitive substring test, unlike the exact case-insensitive matches
        // below.
        if (!TextUtils.isEmpty(brand))
            if (brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return true;

        logEvent("", "", false, "");
        return false;
    }

    public final boolean matchesManufacturerB() {
        final String brand = Build.MANUFACTURER;
        // Because equalsIgnoreCase is called on the decoded string, a null MANUFACTURER simply
        // yields false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{-81, 20}).equalsIgnoreCase(brand)) {
            logEvent("", "", true, "");
            return true;
        }
        return false;
    }

    public final boolean hasSystemPropertyA() {
        final String property = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{46, -86}));
        logEvent("", "", false, "");
        // SystemPropertyReader returns an empty string when the property is unset or cannot be
        // read, so any such failure reads as false.
        return !TextUtils.isEmpty(property);
    }

    public final boolean matchesManufacturerC() {
        final String brand = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{-29, 88}).equalsIgnoreCase(brand)) {
            logEvent("", "", false, "");
            return true;
        }
        return false;
    }

    public final boolean hasSystemPropertyB() {
        final String property = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{54, 111}));
        logEvent("", "", false, "");
        return !TextUtils.isEmpty(property);

    }
}
