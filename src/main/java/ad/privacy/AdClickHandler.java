package ad.privacy;

import android.content.Context;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

/** Handles a click on an ad as AdDisplayHelper does, and returns its jump type (1 download, 2 open, 3 details, 4 reserve). */
public class AdClickHandler {

    /**
     * requestId goes on as the title and positionId as the slot id. adType becomes the scene and
     * position the render type, and the click info is null.
     */
    public static int handleClick(Context context, b adItemInfo, boolean deepLink, boolean touch, String requestId,
                                  String positionId, BackUrlInfo backUrlInfo, int adType, int position) {
        return AdDisplayHelper.getDisplayType(context, adItemInfo, deepLink, touch, requestId, positionId, backUrlInfo, adType, position, null);
    }

    /** A click from a retain dialog: handled as any click; the extra data is not used. */
    public static int handleRetainClick(Context context, b adItemInfo, boolean deepLink, boolean touch, String requestId,
                                        String positionId, BackUrlInfo backUrlInfo, int adType, int position, Object extra) {
        return handleClick(context, adItemInfo, deepLink, touch, requestId, positionId, backUrlInfo, adType, position);
    }
}
