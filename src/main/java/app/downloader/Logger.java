/*
 * Routes log calls through one replaceable LogPrinter held in a static field. Each static level
 * method reads the current printer and forwards the tag, format and arguments, and does nothing
 * when the printer is null. The built-in printer formats only when arguments are given, and only
 * its e and errorWithThrowable methods write anything, through android.util.Log.e; the other
 * levels build the message and drop it. The deprecated single-string methods log under TAG with no
 * arguments, so their text is never used as a format string.
 */
package app.downloader;

import android.util.Log;

public class Logger {
    public static final boolean DEBUG = false;
    // 统一的TAG
    public static final String TAG = "UcDownloader";

    public static void setDebugEnabled(boolean debug) {
    }

    // -----------------------------------------------------------
    // ====== 内部实现 ===========================================
    // -----------------------------------------------------------

    public static void setPrinter(LogPrinter logPrinter) {
        // Passing null turns all logging off, because every level method checks for a null printer
        // before forwarding.
        Logger.printer = logPrinter;
    }

    public static LogPrinter getPrinter() {
        return printer;
    }

    @Deprecated
    public static void info(String msg) {
        info(TAG, msg);
    }

    @Deprecated
    public static void debug(String msg) {
        debug(TAG, msg);
    }

    @Deprecated
    public static void warn(String msg) {
        warn(TAG, msg);
    }

    @Deprecated
    public static void error(String msg) {
        error(TAG, msg);
    }

    @Deprecated
    public static void infoWithCode(int code, String msg) {
        // For code 404 and msg "not found" this gives "[404] not found"; info then receives an
        // empty args array, so a '%' in msg is kept as written.
        String msgWithCode = "[" + code + "] " + msg;
        info(TAG, msgWithCode);
    }

    @Deprecated
    public static void errorWithCode(int code, String msg) {
        String msgWithCode = "[" + code + "] " + msg;
        error(TAG, msgWithCode);
    }

    /** 私有构造，禁止实例化 */
    private Logger() {
    }

    public interface LogPrinter {
        void verbose(String tag, String msgFmt, Object... args);

        void d(String tag, String msgFmt, Object... args);

        void info(String tag, String msgFmt, Object... args);

        void warn(String tag, String msgFmt, Object... args);

        void e(String tag, String msgFmt, Object... args);

        void errorWithThrowable(String tag, Throwable throwable, String msgFmt, Object... args);
    }

    // 默认打印实现
    private static LogPrinter DEFAULT_PRINTER = new LogPrinter() {

        @Override
        public void verbose(String tag, String msgFmt, Object... args) {
            // Formatting is skipped for a null or empty args array, so verbose(tag, "50% done")
            // keeps its text unchanged; when arguments are given, a format that does not match
            // them makes String.format throw.
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }
        }

        @Override
        public void d(String tag, String msgFmt, Object... args) {
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }
        }

        @Override
        public void warn(String tag, String msgFmt, Object... args) {
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }
        }

        @Override
        public void e(String tag, String msgFmt, Object... args) {
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }

            Log.e(tag, msgFmt);
        }

        @Override
        public void info(String tag, String msgFmt, Object... args) {
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }
        }

        @Override
        public void errorWithThrowable(String tag, Throwable throwable, String msgFmt, Object... args) {
            if (args != null && args.length != 0) {
                msgFmt = String.format(msgFmt, args);
            }

            // Without this, string concatenation would turn a null message into the word null; it
            // becomes empty before the two-space separator and the stack trace are appended.
            if (msgFmt == null) {
                msgFmt = "";
            }
            msgFmt += "  " + Log.getStackTraceString(throwable);
            Log.e(tag, msgFmt);
        }
    };
    /**
     * Must stay below DEFAULT_PRINTER: static initialisers run in textual order, so moving this
     * line above it would copy a still-null value and silence all logging.
     */
    private static LogPrinter printer = DEFAULT_PRINTER;

    // ======================================================
    // 静态公共 API：参数化格式化
    // ======================================================
    public static void verbose(String tag, String fmt, Object... args) {
        // The printer is read once into a local, so a setPrinter(null) from another thread between
        // the null check and the call cannot cause a NullPointerException.
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.verbose(tag, fmt, args);
        }
    }

    public static void debug(String tag, String fmt, Object... args) {
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.d(tag, fmt, args);
        }
    }

    public static void info(String tag, String fmt, Object... args) {
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.info(tag, fmt, args);
        }
    }

    public static void warn(String tag, String fmt, Object... args) {
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.warn(tag, fmt, args);
        }
    }

    public static void error(String tag, String fmt, Object... args) {
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.e(tag, fmt, args);
        }
    }

    public static void error(String tag, Throwable throwable, String fmt, Object... args) {
        LogPrinter printer = getPrinter();
        if (printer != null) {
            printer.errorWithThrowable(tag, throwable, fmt, args);
        }
    }
}
