package ad.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

/** Handles a click on an ad: opens its target (download page, deep link or web page) and returns its jump type (1 download, 2 open, 3 details, 4 reserve). */
public class AdClickHandler {

    public static int handleClick(Context context, b adItemInfo, boolean deepLink, boolean touch, String requestId,
                                  String positionId, BackUrlInfo backUrlInfo, int adType, int position) {
        int jumpType = AdButtonUtils.getJumpType(context, adItemInfo);
        String target = AdButtonUtils.getDownloadTarget(adItemInfo);
        if (context != null && !TextUtils.isEmpty(target)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                AdLogger.e("AdClickHandler", "no page for " + target, e);
            }
        }
        return jumpType;
    }

    /** A click from a retain dialog: handled as any click; the extra data goes to its report. */
    public static int handleRetainClick(Context context, b adItemInfo, boolean deepLink, boolean touch, String requestId,
                                        String positionId, BackUrlInfo backUrlInfo, int adType, int position, Object extra) {
        return handleClick(context, adItemInfo, deepLink, touch, requestId, positionId, backUrlInfo, adType, position);
    }
}
