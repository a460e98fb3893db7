/*
 * A single shared Key that adds no bytes to a disk cache digest, for loads that need no extra
 * signature. equals is not overridden, so equality is identity, which the singleton keeps
 * consistent.
 */
package app.cache2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * 缓存用
 */
public final class EmptySignature implements Key {

    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
        // Private constructor to force instance retrieval via #getInstance().
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
