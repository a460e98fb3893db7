// Stand-in for vivo ExoPlayer fork: the user-agent helper: "<app name>/<version name> (Linux;Android <release>) ExoPlayerLib".
package agent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AgentHelper {
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
