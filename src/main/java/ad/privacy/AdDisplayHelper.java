package ad.privacy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.click.ClickInfo;

/** Carries out an ad click. */
public class AdDisplayHelper {

    /**
     * Opens the advertised app when the jump type is "open", hands "download" (1) to the app's
     * download task, else opens the ad's landing page, and returns the jump type (see
     * AdButtonUtils.getJumpType; -1 opens nothing).
     */
    public static int getDisplayType(Context context, b ad, boolean direct, boolean button, String title, String slotId,
                                     BackUrlInfo backUrlInfo, int scene, int renderType, ClickInfo clickInfo) {
        int type = AdButtonUtils.getJumpType(context, ad);
        // For -1 nothing is downloaded or started.
        if (type == -1) {
            return type;
        }
        // The download goes to this ad's task with the scene and network type, and no activity is
        // started.
        if (type == 1) {
            com.vivo.mobilead.c.b.㵦().getTask(ad).onDownloadStatus(scene, DensityUtils.getNetworkType(context));
            return type;
        }
        // Only type 2 tries the app's launch intent. When that gives null, or for types 3 and 4,
        // the ad's target URL is opened if it is not empty.
        Intent intent = type == 2 ? context.getPackageManager().getLaunchIntentForPackage(AdButtonUtils.getPackageName(ad)) : null;
        String target = AdButtonUtils.getDownloadTarget(ad);
        if (intent == null && !TextUtils.isEmpty(target)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        }
        if (intent != null) {
            // NEW_TASK lets a non-activity context start the page. A missing handler is only
            // logged, and the type is still returned.
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                AdLogger.w("AdDisplayHelper", "no page for the ad: " + e.getMessage());
            }
        }
        return type;
    }
}
