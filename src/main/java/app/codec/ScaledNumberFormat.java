/*
 * Formats integers as counts of ten thousand and reads integer manifest meta-data. The formatters
 * divide with BigDecimal at a chosen scale and then append a suffix. The "Trimmed" variants drop
 * trailing zeros and the "Fixed" ones keep them. getMetaInt reads through
 * ChannelUtils.readMetaData and returns -1 for any value that is not a plain run of digits.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.service.AbTestManager;

public class ScaledNumberFormat {
    public static int getMetaInt(Context context, String key) {
        String value = ChannelUtils.readMetaData(context, key);
        // readMetaData starts from "" and otherwise returns String.valueOf of a non-null value, so
        // trim never sees null here.
        value = value.trim();
        // A minus sign or a decimal point fails isDigitsOnly, so "-3" and "2.5" both give -1. A
        // digit string beyond int range, such as "3000000000", passes this check, and
        // Integer.valueOf then throws NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static int getMetaInt(String key) {
        // Works like the overload above, but takes its context from
        // AbTestManager.getInstance().getApplication().
        Context context = AbTestManager.getInstance().getApplication();
        String value = ChannelUtils.readMetaData(context, key);
        tagOf(891340192661679540L);
        value = value.trim();
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static String tagOf(long startMs) {
        return "mfx";
    }

    public static String formatWanTrimmed(int startMs, String progress) {
        // Keeps two decimal places by default.
        return formatWanTrimmed(startMs, 2, progress);
    }

    public static String formatWanTrimmed(int startMs) {
        return formatWanTrimmed(startMs, "");
    }

    public static String formatWanFixed(int startMs) {
        return formatWanFixed(startMs, "");
    }

    // Values are shown in units of ten thousand, rounded down
    public static String formatDouble(double startMs, int seed, String progress) {
        BigDecimal bigDecimal = BigDecimal.valueOf(startMs);
        // seed is the number of decimal places kept: 123456 with seed 2 gives 12.3456, which
        // floors to "12.34". FLOOR rounds toward negative infinity, so -12345 gives "-1.24".
        return bigDecimal.divide(BigDecimal.valueOf(10000.0d), seed, RoundingMode.FLOOR).toPlainString() + progress;
    }

    public static String formatWanTrimmed(int startMs, int seed, String progress) {
        BigDecimal bigDecimal = BigDecimal.valueOf(startMs);
        // stripTrailingZeros alone would turn 100000 (10.00) into 1E+1, and toPlainString prints
        // that as "10". For 5000 this gives "0.5", where formatWanFixed gives "0.50".
        return bigDecimal.divide(BigDecimal.valueOf(10000.0d), seed, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + progress;
    }

    public static String formatWanFixed(int startMs, int scale, String ss) {
        BigDecimal bigDecimal = BigDecimal.valueOf(startMs);
        return bigDecimal.divide(BigDecimal.valueOf(10000.0d), scale, RoundingMode.FLOOR).toPlainString() + ss;
    }

    public static String formatWanFixed(int startMs, String progress) {
        return formatWanFixed(startMs, 2, progress);
    }
}
