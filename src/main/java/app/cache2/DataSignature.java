/*
 * A Glide Key built from a label, a timestamp and an integer code. Two signatures are equal only
 * when all three values match, and the same three values feed hashCode and the disk cache digest.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class DataSignature implements Key {
    private final int code;
    private final long timestamp;
    @NonNull
    private final String label;

    public DataSignature(@Nullable String label, long timestamp, int code) {
        // A null label becomes the empty string, so equals, hashCode and the digest never
        // dereference null.
        this.label = label == null ? "" : label;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataSignature signature = (DataSignature) o;
        return timestamp == signature.timestamp && code == signature.code && label.equals(signature.label);
    }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + code;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Writes the timestamp as 8 big-endian bytes and then the code as 4 bytes, ahead of the
        // label encoded in Key.CHARSET, so the digest input order is fixed.
        byte[] data = ByteBuffer.allocate(8 + 4)
                .putLong(timestamp).putInt(code)
                .array();
        md.update(data);
        md.update(label.getBytes(CHARSET));
    }
}
