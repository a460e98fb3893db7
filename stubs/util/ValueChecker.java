// Stand-in for vivo's dynamic-template (VAF) engine: value helpers of the template attributes: a data-binding expression (${...}) check and dp conversion.
package util;

import android.content.res.Resources;

public final class ValueChecker {
    public static boolean isValid(String value) {
        return value != null && value.startsWith("${") && value.endsWith("}");
    }

    public static float toDp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
