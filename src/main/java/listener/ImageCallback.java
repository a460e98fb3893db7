package listener;

import android.graphics.Bitmap;

import com.vivo.mobilead.model.VivoAdError;

import java.io.File;

/**
 * Gets the result of an ad image load: a bitmap, a GIF (bytes below API 28, a file from 28), or
 * the error; each caller overrides what it needs.
 */
public abstract class ImageCallback {
    /**
     * Every method is empty, so any result that a subclass does not override is dropped without
     * notice.
     */
    public void onBitmap(String url, Bitmap bitmap) {
    }

    public void onGif(String url, byte[] bytes, File file) {
    }

    public void onError(VivoAdError error) {
    }
}
