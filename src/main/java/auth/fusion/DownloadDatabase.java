/*
 * Provides tagged debug logging that prefixes each message with the caller's simple class name,
 * method name and line number. Output happens when either the static logEnabled switch or the
 * debuggable flag read from the app's ApplicationInfo is set. Both start true, so logging stays on
 * until setLogEnabled(false) is called and refreshDebugFlag has seen a non-debuggable app.
 */
package auth.fusion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class DownloadDatabase {
    private static volatile boolean logEnabled = true;
    private static volatile boolean debugFromContext = true;

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void refreshDebugFlag(Context context) {
        debugFromContext = isDebuggable(context);
    }

    private static boolean isDebuggable(Context context) {
        try {
            // Masks FLAG_DEBUGGABLE out of the flags. Any exception, such as one from a null
            // context, counts as not debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    private volatile int callCount = 0;

    private static String[] getCallerInfo() {
        String[] callerMsgs = new String[] {"", "", ""};
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        // With fewer than five frames the three entries stay empty strings, so logDebug still
        // prints its blank header lines.
        if (elements.length < 5) {
            Log.e("getStackTrace", "error");
        } else {
            // Keeps only the text after the last dot, so "auth.fusion.AuthManager" becomes
            // "AuthManager". A name with no dot stays whole because lastIndexOf returns -1 and the
            // substring starts at 0.
            callerMsgs[0] =
                    "[ClassName]"
                            + elements[4].getClassName()
                                    .substring(elements[4].getClassName().lastIndexOf(".") + 1, elements[4].getClassName().length());
            callerMsgs[1] = "[MethodName]" + elements[4].getMethodName();
            callerMsgs[2] = "[LineNumber]" + elements[4].getLineNumber();
        }
        return callerMsgs;
    }

    public static void logDebug(String tag, String msg) {
        if (logEnabled || debugFromContext) {
            String[] callerMsgs = getCallerInfo();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n\n");
            stringBuilder.append(callerMsgs[0]);
            stringBuilder.append("\n");
            stringBuilder.append(callerMsgs[1]);
            stringBuilder.append("\n");
            stringBuilder.append(callerMsgs[2]);
            stringBuilder.append("\n");
            stringBuilder.append(msg);
            Log.d(tag, stringBuilder.toString());
        }
    }
}
