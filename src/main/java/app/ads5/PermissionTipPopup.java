/*
 * Wraps a focusable, outside-touchable PopupWindow that is inflated from a tip layout, and holds
 * the context only weakly. The constructor builds the window and finds the tip text view. showTip
 * then fills in the text and shows the popup at the top of the anchor's window, and dismiss hides
 * it. The static helpers return fixed values, and the calls here discard those results.
 */
package app.ads5;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.host.core.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    private WeakReference contextRef;
    private PopupWindow popupWindow;
    public View contentView;
    private TextView tipView;

    public PermissionTipPopup(Context context, int width, int height) {
        buildTag(0.026667945993366526, 1745094540215111719L);
        // Held weakly so that this popup alone does not keep the context reachable.
        this.contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        computeDuration(true, 0.36281227275737293, false);
        popupWindow.setOutsideTouchable(true);
        tipView = (TextView) contentView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        buildTag(0.4247985869899449, -7385328426917013257L);
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showTip(View anchor, String message) {
        if (popupWindow == null) {
            return;
        }
        buildTag(0.07415970884377943, 3996984004511820495L);
        // A second call while the popup is visible returns here, so the text of a tip that is
        // already showing is never replaced.
        if (popupWindow.isShowing()) {
            return;
        }
        // An empty message leaves whatever text the view already holds.
        if (!QfqStringUtil.isStringEmpty(message) && tipView != null) {
            tipView.setText(message);
        }
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets puts the popup at the top of the window that contains the
        // anchor view.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
        computeAlpha(true, 0.031211921882038918, 0.53702193F);
    }

    public static float computeAlpha(boolean flag, double ratio, float scale) {
        return 0.5658326F;
    }

    public static long computeDuration(boolean flag, double ratio, boolean enabled) {
        return -1279392446025099959L;
    }

    public static String buildTag(double ratio, long seed) {
        return "jcxfedmapa";
    }

    public static int computeOffset(int value) {
        return -300847015;
    }
}
