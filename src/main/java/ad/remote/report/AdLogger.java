/*
 * Each level method maps to an android.util.Log priority and passes one finished string to the
 * shared logger; the throwable variant appends the exception's text instead of formatting it.
 */
package ad.remote.report;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK's static log calls, over one AdLogger2; a message with arguments is a format string.
 */
public class AdLogger {
    private static final AdLogger2 LOGGER = new AdLogger2();

    public static boolean isLoggable() {
        return LOGGER.isLoggable(Log.DEBUG);
    }

    public static void debug(String tag, String message, Object... args) {
        LOGGER.log(Log.DEBUG, tag, format(message, args));
    }

    public static void info(String tag, String message, Object... args) {
        LOGGER.log(Log.INFO, tag, format(message, args));
    }

    public static void warn(String tag, String message, Object... args) {
        LOGGER.log(Log.WARN, tag, format(message, args));
    }

    public static void error(String tag, String message, Object... args) {
        LOGGER.log(Log.ERROR, tag, format(message, args));
    }

    public static void log(int level, String tag, String message, Throwable t) {
        // Only the throwable's toString is logged, not its stack trace; a null throwable prints as
        // "null".
        LOGGER.log(level, tag, message + ": " + t);
    }

    private static String format(String message, Object[] args) {
        // With no arguments the message goes out as is, so a literal % in it cannot break
        // formatting; Locale.ENGLISH keeps a number such as 3.5 from taking a locale's comma.
        return args.length == 0 ? message : String.format(Locale.ENGLISH, message, args);
    }
}
