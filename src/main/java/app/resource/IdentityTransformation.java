package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import engine.ApiRequest;

import transform.CallbackDefaults;

/** A {@link CallbackDefaults} that does nothing - returns the incoming {@link ApiRequest}. */
public final class IdentityTransformation<T> implements CallbackDefaults<T> {
  /**
   * One shared instance serves every T because the class holds no state and returns its input
   * unchanged.
   */
  private static final CallbackDefaults<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    // This unchecked cast is sound since transform never touches the type parameter.
    return (IdentityTransformation<T>) INSTANCE;
  }

  @NonNull
  @Override
  public ApiRequest<T> transform(
      @NonNull Context context, @NonNull ApiRequest<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Leaves the digest unchanged, so applying this transformation contributes nothing to it.
   */
  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  /**
   * Private so callers must use getInstance.
   */
  private IdentityTransformation() {}
}
