// Stand-in for vivo's dynamic-template (VAF) engine: the image loader contract of a template: the host loads, checks and blurs the images the template's nodes ask for.
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import virtualview.AdTarget;

public interface ImageLoader {

    interface ImageLoadCallback {
        void onBitmap(Bitmap bitmap);

        void onGif(byte[] bytes, File file);

        void onDrawable(Drawable drawable);

        void onFail();
    }

    interface ImageLoadListener {
        void onLoad(boolean check, String url, AdTarget view, int width, int height, ImageLoadCallback callback);

        void onTransform(Bitmap bitmap, AdTarget view, float scale, int radius, ImageLoadCallback callback);

        boolean onCheck(String url, AdTarget view);
    }
}
