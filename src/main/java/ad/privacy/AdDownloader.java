package ad.privacy;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** View helpers of the ad views. */
public class AdDownloader {

    public static int generateViewId() {
        return View.generateViewId();
    }

    /** How much of the view is on screen, in percent. */
    public static int getVisibleRatio(View view) {
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area == 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return (int) ((long) visible.width() * visible.height() * 100 / area);
    }

    /** The dark rounded back of the ad toasts. */
    public static Drawable getToastBackground(Context context) {
        return rounded(context, 0xCC000000, 20);
    }

    /** The white rounded back of the ad dialogs. */
    public static Drawable getDialogBackground(Context context) {
        return rounded(context, 0xFFFFFFFF, 12);
    }

    private static Drawable rounded(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
