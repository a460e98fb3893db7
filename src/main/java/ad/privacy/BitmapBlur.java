package ad.privacy;

import android.graphics.Bitmap;

/** Scales bitmaps and blurs them (a box blur, horizontal then vertical) on the ad task pool. */
public class BitmapBlur {

    public interface BlurCallback {
        void onBlurSuccess(Bitmap bitmap);

        void onBlurFailed();
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // Sizes are clamped to 1 px because createScaledBitmap throws on a width or height of 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /** Blurs a copy of the bitmap, first scaled by scale, with the given radius in pixels; the result goes to the callback from the pool thread. */
    public static void blur(final Bitmap bitmap, final float scale, final int radius, final BlurCallback callback) {
        AdCacheSettings.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap result;
                try {
                    // The size is never below 1 px each way. For example, a 1080x1920 bitmap at
                    // scale 0.1 is blurred at 108x192.
                    int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
                    int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
                    // The copy is a mutable ARGB_8888 bitmap, so setPixels can write into it and
                    // the source bitmap is left unchanged.
                    result = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
                    int[] pixels = new int[w * h];
                    result.getPixels(pixels, 0, w, 0, 0, w, h);
                    boxBlur(pixels, w, h, radius, 1, w);
                    boxBlur(pixels, h, w, radius, w, 1);
                    result.setPixels(pixels, 0, w, 0, 0, w, h);
                } catch (Throwable t) {
                    // Any failure, including running out of memory, ends here. Either callback
                    // runs on the pool thread, not the main thread.
                    callback.onBlurFailed();
                    return;
                }
                callback.onBlurSuccess(result);
            }
        });
    }

    /** Averages each pixel with its neighbours within radius along one axis (step apart), for each line (stride apart). */
    private static void boxBlur(int[] pixels, int length, int lines, int radius, int step, int stride) {
        // line holds the unblurred values of one row or column, so each average reads originals
        // rather than pixels already written in this pass.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                // The window is cut at the edges, so n is smaller there. With radius 2, pixel 0
                // averages pixels 0 to 2, so n = 3.
                int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0, n = to - from + 1;
                for (int k = from; k <= to; k++) {
                    int c = line[k];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make an
                    // opaque alpha negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
