/*
 * Wraps an existing non-null object as a Glide resource with a nominal size of one and no
 * recycling work.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
  public final T value;

  public SimpleResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  @NonNull
  public final T get() {
    return value;
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // Reports the wrapped value's runtime class, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }
}
