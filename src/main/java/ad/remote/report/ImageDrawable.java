/*
 * Draws an ad image decoded lazily from a local file path. setCacheKey sets the path and drops any
 * decoded bitmap; the next draw then decodes the file once and scales it into the bounds. The
 * reported size comes from the ImageInfo, not from the bitmap.
 */
package ad.remote.report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

/**
 * An ad image: decoded from its cached file (the cache key) when first drawn, at the image
 * info's size.
 */
public class ImageDrawable extends Drawable {
    private final ImageInfo imageInfo;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private String cacheKey;
    private Bitmap bitmap;

    public ImageDrawable(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        // Clearing the bitmap makes the next draw decode the new file instead of showing the old
        // picture.
        bitmap = null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Decoding runs on the drawing thread. If decodeFile returns null, for example for a
        // missing file, nothing is drawn and the decode is tried again on each draw.
        if (bitmap == null && cacheKey != null) bitmap = BitmapFactory.decodeFile(cacheKey);
        if (bitmap != null) canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Returns -1 without image info, which tells the framework there is no intrinsic size.
        return imageInfo == null ? -1 : imageInfo.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return imageInfo == null ? -1 : imageInfo.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
