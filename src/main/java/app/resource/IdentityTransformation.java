/*
 * Glide transformation that returns the incoming resource untouched, shared as one stateless
 * instance across all type parameters.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

/** A {@link Transformation} that does nothing - returns the incoming {@link Resource}. */
public final class IdentityTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    // One instance serves every T because the class holds no state and transform returns its
    // argument without reading it.
    return (IdentityTransformation<T>) INSTANCE;
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds no bytes to the digest, so this transformation leaves the disk cache key unchanged.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  private IdentityTransformation() {}
}
