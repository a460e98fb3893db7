package cachecore;

import java.io.File;

/**
 * A cached piece of one key's data: position and length, the file that holds it, and when it
 * was last used.
 */
public class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    public final long length;
    public final File file;
    public final long lastAccessTimestamp;

    public CacheSpan(String key, long position, long length, File file, long lastAccessTimestamp) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.file = file;
        this.lastAccessTimestamp = lastAccessTimestamp;
    }

    @Override
    public int compareTo(CacheSpan other) {
        if (!key.equals(other.key)) {
            return key.compareTo(other.key);
        }
        return Long.compare(position, other.position);
    }
}
