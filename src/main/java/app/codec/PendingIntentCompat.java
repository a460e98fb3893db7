/*
 * Wraps PendingIntent factories and receiver registration so the calls work across Android
 * versions. Every factory returns null for a null context. On API 31 and above, every factory also
 * adds FLAG_IMMUTABLE to the caller's flags, so whoever fires the intent cannot fill in its
 * contents. Receiver registration passes an export choice on API 33 and above, and turns a failed
 * registration into a null result.
 */
package app.codec;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        markCall();
        // The caller's flags are kept and only extended: FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 31 and above.
        int pendingFlags = flags;
        // FLAG_IMMUTABLE is required from Android 12 on
        if (Build.VERSION.SDK_INT >= 31) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, pendingFlags);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Defaults to a non-exported receiver, so on API 33 and above other apps' broadcasts do
        // not reach it.
        return registerReceiver(context, broadcastReceiver, intentFilter, false);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean exported) {
        if (context == null) {
            markCall();
            return null;
        }
        // Returns the sticky intent that matches the filter, or null. Because every Exception is
        // caught here, a null return can also mean that registration threw.
        try {
            // 2 is RECEIVER_EXPORTED, 4 is RECEIVER_NOT_EXPORTED
            return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(broadcastReceiver, intentFilter, exported ? 2 : 4) : context.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            markCall();
            return null;
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        // Null arguments are ignored silently. If the receiver is not registered, the platform
        // throws IllegalArgumentException, and that is not caught here.
        if (context != null && broadcastReceiver != null) {
            markCall();
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        markCall();
        // The options bundle is handed to the platform call unchanged.
        return PendingIntent.getActivities(context, requestCode, intents, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags, bundle);
    }

    /**
     * The annotation only informs lint and adds no runtime guard, so callers must check for API 26
     * themselves before calling.
     */
    @RequiresApi(api = 26)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        markCall();
        return PendingIntent.getForegroundService(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        markCall();
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        markCall();
        return PendingIntent.getActivities(context, requestCode, intents, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        markCall();
        return PendingIntent.getService(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        int pendingFlags = flags;
        if (Build.VERSION.SDK_INT >= 31) {
            markCall();
            pendingFlags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        // Passes the options bundle through together with the adjusted flags.
        return PendingIntent.getActivity(context, requestCode, intent, pendingFlags, bundle);
    }

    public static void markCall() {
    }
}
