/*
 * Loads an image URL into an ImageView through Glide, with a placeholder drawable shown while
 * loading. The load is skipped when the context is null or is an activity that is already
 * destroyed, because Glide rejects requests for a destroyed activity. Any exception the load still
 * throws is caught and printed.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            recordTiming(false, 0.6594446173049231, 732894028);
            // isDestroyed exists only from API 17, so older devices treat any activity as alive.
            // Contexts that are not activities, such as the application context, also count as
            // alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) context).isDestroyed()) {
            return true;
        }
        trackEvent(0.3122988542665567, true, "qdyyis");
        return false;
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        if(isContextDestroyed(context)) {
            return;
        }
        try {
            scaleFactor("gihhoa");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(iv);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static boolean scaleFactor(String s) {
        return true;
    }

    public static void recordTiming(boolean z, double d, int i) {
    }

    public static void trackEvent(double d, boolean z, String str) {
    }
}
