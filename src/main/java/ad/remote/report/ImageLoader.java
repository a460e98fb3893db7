package ad.remote.report;

import android.widget.ImageView;

/**
 * Loads an ad's image into a view, or as a drawable for the caller.
 */
public interface ImageLoader {
    void displayImage(ImageView imageView, String url, String adId, int resType);

    void loadDrawable(DrawableCallback callback, String url);
}
