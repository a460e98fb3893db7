/*
 * Shows short text toasts styled with a custom TextView, keeping at most one at a time by
 * canceling the previous toast before each new one is built.
 */
package app.ad.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import ad.privacy.AdDownloader;
import ad.privacy.DensityUtils;

public class ToastHelper {
    private Context context;
    private Toast toast;

    public ToastHelper(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            // Only the application context is kept; with a null context show() later does nothing.
            this.context = context.getApplicationContext();
        }
    }

    public void cancelToast() {
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
            this.toast = null;
        }
    }

    public void show(String str) {
        Context context = this.context;
        // Null or empty text is ignored and leaves any current toast alone.
        if (context != null && !TextUtils.isEmpty(str)) {
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
                this.toast = null;
            }
            this.toast = new Toast(context);
            TextView textView = new TextView(this.context);
            textView.setBackground(AdDownloader.getToastBackground(context));
            textView.setText(str);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            int dpToPx = DensityUtils.dpToPx(this.context, 8.0f);
            int dpToPx2 = DensityUtils.dpToPx(this.context, 16.0f);
            textView.setPadding(dpToPx2, dpToPx, dpToPx2, dpToPx);
            textView.setTextColor(-1);
            this.toast.setView(textView);
            this.toast.setDuration(0);
            // Gravity 48 is TOP, pushed down by 6% of the screen height, e.g. 120 px on a 2000 px
            // screen; duration 0 is Toast.LENGTH_SHORT.
            this.toast.setGravity(48, 0, (int) (DensityUtils.getScreenHeight(this.context) * 0.06f));
            this.toast.show();
        }
    }
}
