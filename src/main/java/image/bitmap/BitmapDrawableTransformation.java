/*
 * Applies a Bitmap transformation to BitmapDrawable resources by running it through a
 * DrawableTransformation and casting resources between the two types. The result must still hold a
 * BitmapDrawable or transform throws, and equality, hash and disk cache key all come from the
 * wrapped transformation.
 */
package image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.util.Preconditions;

@Deprecated
public class BitmapDrawableTransformation implements Transformation<BitmapDrawable> {

    private final Transformation<Drawable> drawableTransformation;

    public BitmapDrawableTransformation(Transformation<Bitmap> bitmapTransformation) {
        // The false flag marks conversion as not required, so a drawable that can't be turned into
        // a bitmap comes back untransformed instead of failing.
        this.drawableTransformation =  Preconditions.checkNotNull(
                new DrawableTransformation(bitmapTransformation, false));
    }

    private static Resource<Drawable> asDrawableResource(Resource<BitmapDrawable> resource) {
        // Unchecked cast through the raw type; the same resource object is passed on.
        return (Resource<Drawable>) (Resource) resource;
    }

    private static Resource<BitmapDrawable> asBitmapDrawableResource(Resource<Drawable> resource) {
        // Guards the cast back: a wrapped transformation returning any other Drawable type ends in
        // IllegalArgumentException naming that drawable.
        if (!(resource.get() instanceof BitmapDrawable)) {
            throw new IllegalArgumentException(
                    "Wrapped transformation unexpectedly returned a non BitmapDrawable resource: "
                            + resource.get());
        }
        return (Resource<BitmapDrawable>) (Resource) resource;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their wrapped transformations are, keeping Glide's memory
        // cache keys consistent with hashCode.
        if (o instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
            return drawableTransformation.equals(other.drawableTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return drawableTransformation.hashCode();
    }

    @NonNull
    @Override
    public Resource<BitmapDrawable> transform(
            @NonNull Context context,
            @NonNull Resource<BitmapDrawable> resource,
            int outWidth,
            int outHeight) {
        Resource<Drawable> resourceDrawable = asDrawableResource(resource);
        Resource<Drawable> transformed =
                drawableTransformation.transform(context, resourceDrawable, outWidth, outHeight);
        return asBitmapDrawableResource(transformed);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        drawableTransformation.updateDiskCacheKey(messageDigest);
    }
}
