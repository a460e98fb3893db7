package image.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import app.load.Resource;

import java.io.File;

import load.DiskCacheStrategy;
import load.EncodeStrategy;
import load.ResourceEncoder;
import pool.BitmapPool;

/**
 * Encodes a BitmapDrawable by wrapping its Bitmap in a BitmapResource for the Bitmap encoder. The
 * encode strategy also comes from that encoder.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(
            BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull DiskCacheStrategy options) {
        return encoder.encode(
                new BitmapResource(resource.get().getBitmap(), bitmapPool), file, options);
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull DiskCacheStrategy options) {
        return encoder.getEncodeStrategy(options);
    }
}
