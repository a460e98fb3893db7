/*
 * Wraps any non-null object as a Glide Key. equals and hashCode are delegated to that object, and
 * its toString text, encoded with Key.CHARSET, is what goes into the disk cache digest.
 */
package app.cache2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * 缓存用
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // checkNotNull rejects null at construction, so later equals, hashCode and toString calls
        // cannot fail on the wrapped object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Objects with the same toString output produce the same digest bytes even when equals
        // differs, so a wrapped type needs a toString that reflects its identity.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
