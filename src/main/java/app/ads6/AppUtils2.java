/*
 * Collects device, process and package facts for the app: clipboard text, screen width, app icon,
 * version name and code, manifest meta-data, process name, Wi-Fi state and foreground state.
 * Screen width, version name and the channel value are kept in static fields after the first
 * successful lookup and reused from then on. isMainProcess picks one of two process-name sources
 * depending on PrivacyActivity.isPrivacyShown, and getValidClipboardText filters what
 * getClipboardText returns. Many methods catch exceptions and fall back to an empty string, null,
 * 0 or the package name instead of throwing.
 */
package app.ads6;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import analytics.AppBridge;

import app.sdk.core.splash.PrivacyActivity;

public class AppUtils2 {
    private static final String marker = "\u3ab7";
    /**
     * Screen width in pixels set by getScreenWidth. 0 means it has not been measured yet. After
     * the first non-zero reading it is never refreshed, even if the display size changes later.
     */
    private static int cachedScreenWidth = 0;
    /**
     * Holds the AppBridge.getSessionId() result that getChannel returns. A null or empty value
     * makes the next call ask AppBridge again.
     */
    private static String channelCode;
    /**
     * Cached versionName from the package info. It stays null until a lookup succeeds and is then
     * reused for the rest of the process.
     */
    private static String versionName;

    static {
        placeholder();
    }

    public static String getClipboardText(Context context) {
        // API 11 and later read the first item of the primary clip, and older levels use the
        // plain-text getText call. Every path returns an empty string, never null, when the
        // service, clip, item or text is missing.
        if (Build.VERSION.SDK_INT >= 11) {
            placeholder();
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
            ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                placeholder();
                return (itemAt == null || itemAt.getText() == null) ? "" : itemAt.getText().toString();
            }
            return "";
        }
        placeholder();
        ClipboardManager clipboardManager2 = (ClipboardManager) context.getSystemService("clipboard");
        return (clipboardManager2 == null || clipboardManager2.getText() == null) ? "" : clipboardManager2.getText().toString();
    }

    public static int getScreenWidth(Context context) {
        // Example: on a display 1080 pixels wide, the first call stores 1080 and later calls
        // return it without querying WindowManager.
        if (cachedScreenWidth == 0) {
            placeholder();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            placeholder();
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    private static String getProcessNameFromProc(Context context) {
        try {
            // cmdline holds the process name followed by NUL bytes. trim() strips them because it
            // removes every character at or below U+0020.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File("/proc/" + Process.myPid() + "/cmdline")));
            String trim = bufferedReader.readLine().trim();
            placeholder();
            bufferedReader.close();
            return trim;
        } catch (Exception e) {
            e.printStackTrace();
            placeholder();
            return context.getPackageName();
        }
    }

    public static Drawable getAppIcon(Context context) {
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // drawable stays null if the lookup throws, so callers get null rather than an
            // exception.
            drawable = packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
            placeholder();
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            placeholder();
            return drawable;
        }
    }

    /**
     * Scans this app's tasks from ActivityManager.getAppTasks(), and returns false for a null
     * context, a missing service or an empty task list. From API 29 a task counts only if it is
     * running and has at least one activity. Below that, any task whose id is not -1 counts. The
     * loop goes on after a match, but z stays true once set.
     */
    public static boolean hasActiveAppTask(Context context) {
        boolean z = false;
        if (context == null) {
            placeholder();
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager == null) {
                placeholder();
            } else {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks == null || appTasks.isEmpty()) {
                    placeholder();
                } else {
                    Iterator<ActivityManager.AppTask> it = appTasks.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ActivityManager.RecentTaskInfo taskInfo = it.next().getTaskInfo();
                            if (taskInfo != null) {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                                        placeholder();
                                        z = true;
                                    }
                                    placeholder();
                                } else if (taskInfo.id != -1) {
                                    placeholder();
                                    z = true;
                                } else {
                                    placeholder();
                                }
                            } else {
                                placeholder();
                            }
                        } else {
                            break;
                        }
                    }
                    placeholder();
                }
            }
        }
        return z;
    }

    public static String getVersionName(Context context) {
        try {
            // Only the first successful lookup goes to PackageManager. If it throws, the
            // previously cached value, possibly null, is returned.
            if (TextUtils.isEmpty(versionName)) {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholder();
        return versionName;
    }

    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            placeholder();
            // Reads the int versionCode field, and any failure returns 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            placeholder();
            return 0;
        }
    }

    /**
     * Returns AppBridge.getSessionId(), cached after the first non-empty result. The context
     * argument is not read.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(channelCode)) {
                placeholder();
                channelCode = AppBridge.getSessionId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholder();
        return channelCode;
    }

    public static String getMetaData(Context context, String str) {
        String str2 = null;
        try {
            placeholder();
            // 128 is PackageManager.GET_META_DATA, and without it metaData is null. Values of any
            // type are turned into text, so an integer entry 5 comes back as "5". A missing key or
            // a failed lookup yields null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle != null) {
                Object obj = bundle.get(str);
                placeholder();
                if (obj != null) {
                    str2 = obj.toString();
                }
            }
        } catch (Exception e) {
            return str2;
        }
        placeholder();
        return str2;
    }

    public static String getCurrentProcessName(Context context) {
        String str = "";
        try {
            placeholder();
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
            if (activityManager != null) {
                // getRunningAppProcesses() can return null. The exception that follows is caught
                // and the empty string is returned, the same result as when no entry has this pid.
                Iterator<ActivityManager.RunningAppProcessInfo> it = activityManager.getRunningAppProcesses().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == Process.myPid()) {
                            str = next.processName;
                            placeholder();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholder();
        return str;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager == null) {
            placeholder();
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            placeholder();
            // 1 is ConnectivityManager.TYPE_WIFI. A thrown exception leaves networkInfo null, so
            // the method returns false.
            networkInfo = connectivityManager.getNetworkInfo(1);
        } catch (Exception e) {
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        placeholder();
        return false;
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        String packageName = context.getPackageName();
        placeholder();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            placeholder();
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only a process whose name equals
            // the package name is checked, so a secondary process such as one named package:suffix
            // never counts.
            if (runningAppProcessInfo != null && runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == 100) {
                return true;
            }
            placeholder();
        }
        return false;
    }

    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        placeholder();
        // Accepts 1 to 10 ASCII letters or digits only. "Ab12" is returned unchanged, while
        // "ab-1", an 11-character code or an empty clipboard all give "".
        return clipboardText.matches("^[0-9a-zA-Z]{1,10}$") ? clipboardText : "";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            placeholder();
            return false;
        }
        // Uses ActivityManager's process list when PrivacyActivity.isPrivacyShown is true, and
        // reads /proc otherwise. Either name must equal the package name exactly, so a process
        // named package:push gives false.
        return (PrivacyActivity.isPrivacyShown(context) ? getCurrentProcessName(context) : getProcessNameFromProc(context)).equals(context.getPackageName());
    }

    public static boolean isPreReleaseSdk() {
        // True only on SDK 28 or lower when the codename is a single letter from Q to Z. Release
        // builds report the codename "REL", whose length of 3 makes the result false, while
        // codename "Q" on SDK 28 gives true.
        if (Build.VERSION.SDK_INT <= 28) {
            String str = Build.VERSION.CODENAME;
            if (str.length() == 1 && str.charAt(0) >= 'Q' && str.charAt(0) <= 'Z') {
                return true;
            }
        }
        return false;
    }

    /**
     * Has no side effects and always returns the same literal, so its calls throughout this class
     * do not change any result.
     */
    public static String placeholder() {
        return "oyhh";
    }
}
