package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into a view through Glide, with optional size, placeholder
 * and error images (0 = none).
 */
public class QfqImageUtil {

    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        // Both sides must be positive to override the size. Otherwise Glide sizes the image from
        // the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // A resource id of 0 means none, so the request gets no placeholder or error image.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
