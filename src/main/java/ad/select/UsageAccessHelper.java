/*
 * bind checks the usage-stats permission through AppOpsManager. Without it, bind sends the user to
 * the settings screen. With it, bind scans the usage stats for the requested package and replies 1
 * or 0 through the host's JS callback when the host is an AdCallback.
 */
package ad.select;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import app.ads.PackageRequest;
import plugin.PluginBridge;

/**
 * Answers a page's question "was this app used since then?" from the usage statistics, after
 * asking the user for usage access (request 17) when the app lacks it.
 */
public class UsageAccessHelper {

    public static void bind(PackageRequest request, PluginBridge host) {
        if (request == null || host == null || host.getActivity() == null) {
            return;
        }
        Context context = host.getActivity();
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Without permission, only the settings screen opens and this call sends the page no
        // reply.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            host.getActivity().startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 17);
            return;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The request's timestamp is in seconds; for example, 60 becomes 60000 ms.
        long since = request.timestamp * 1000L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, now);
        boolean used = false;
        if (stats != null) {
            for (UsageStats s : stats) {
                // A stats entry counts only for the requested package and only when its last use
                // is at or after the start time.
                if (s.getPackageName().equals(request.pkgName) && s.getLastTimeUsed() >= since) {
                    used = true;
                }
            }
        }
        // Replies only when the host can take a JS callback and the request names one.
        if (host instanceof callback.AdCallback && request.callback != null) {
            ((callback.AdCallback) host).onJsCallback(request.callback, used ? 1 : 0);
        }
    }
}
