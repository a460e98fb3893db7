package util;

import android.text.TextUtils;

/**
 * Text checks for parsed template values.
 */
public final class ByteCodec {

    public static boolean isEmpty(CharSequence value) {
        // True for null as well as for length 0.
        return TextUtils.isEmpty(value);
    }

    /** Whether value is the given name, ignoring case. */
    public static boolean isNamed(String name, String value) {
        // name must not be null. A null value gives false.
        return name.equalsIgnoreCase(value);
    }
}
