package ad.remote.report;

import android.graphics.Bitmap;

/**
 * One decoded GIF frame: its number, picture and display time in ms.
 */
public class GifFrame {
    public final int index;
    public final Bitmap bitmap;
    public final int delayMs;

    public GifFrame(int index, Bitmap bitmap, int delayMs) {
        this.index = index;
        this.bitmap = bitmap;
        this.delayMs = delayMs;
    }
}
