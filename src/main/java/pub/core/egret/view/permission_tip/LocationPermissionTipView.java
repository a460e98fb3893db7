package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads5.PermissionTipPopup;
import app.egret.bridge.LocationHelper;
import cn.talrolor.promotion.R;

/**
 * The tip shown above the system's location request, telling why the app asks for it.
 */
public class LocationPermissionTipView {

    /**
     * Shows the tip unless the activity is closing or location is already allowed.
     */
    public static void showIfNeeded(Activity activity) {
        // A finishing activity can't host a popup, and a granted permission needs no tip, so both
        // cases return early.
        if (activity.isFinishing() || LocationHelper.getInstance().hasLocationPermission(activity)) {
            return;
        }
        // The tip is anchored to the decor view, so the activity must still be live when this
        // runs.
        new PermissionTipPopup(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showTip(activity.getWindow().getDecorView(), activity.getString(R.string.location_permission_tip));
    }
}
