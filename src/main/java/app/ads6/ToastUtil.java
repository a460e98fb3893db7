/*
 * Shows toasts through one shared Toast and moves the call onto the main thread when needed. Also
 * offers ready-made data and network error messages read from string resources, with built-in
 * fallbacks. Every public entry point ends in postToast, which drops null or empty text.
 */
package app.ads6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    private static int yOffset;

    public static void showToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        postToast(context, text, duration, Gravity.CENTER);
    }

    public static void showToastBottom(Context context, CharSequence text) {
        // The offset is 100dp in pixels, rounded to nearest, e.g. density 2.75 gives 275.5, then
        // 275; the value stays set for later toasts.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f);
        postToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void postToast(Context context, CharSequence text, int duration, int gravity) {
        if (text != null && text.length() != 0) {
            // A Toast must be shown on the main thread, so calls from other threads are posted to
            // a main-looper Handler.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToastNow(context, text, duration, gravity);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> showToastNow(context, text, duration, gravity));
            }
        }
    }

    private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
        try {
            // The Toast is built once; gravity and offset are applied only at that time, and later
            // calls just replace the text and show it again.
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showDataError(Context context) {
        int strId = ResourceHelper.getStringId(context, "errors_get_data");
        // A zero id means the resource was not found, so the built-in text is shown instead.
        if (strId != 0) {
            showToast(context, context.getResources().getString(strId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    public static void showNetworkError(Context context) {
        int strId = ResourceHelper.getStringId(context, "netwrong_str");
        if (strId != 0) {
            showToast(context, context.getResources().getString(strId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }
}
