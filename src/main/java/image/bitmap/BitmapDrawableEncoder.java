/*
 * Lets a Bitmap encoder write BitmapDrawable resources to disk by wrapping each drawable's bitmap
 * in a BitmapResource tied to the pool and handing it on.
 */
package image.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(
            BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        // The pool is only passed on to the wrapping BitmapResource.
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options) {
        // Result and encode strategy both come from the wrapped encoder, so a drawable is written
        // exactly as its bitmap would be.
        return encoder.encode(
                new BitmapResource(resource.get().getBitmap(), bitmapPool), file, options);
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return encoder.getEncodeStrategy(options);
    }
}
