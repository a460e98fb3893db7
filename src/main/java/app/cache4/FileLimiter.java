package app.cache4;

import java.io.File;

/**
 * Decides whether the cache may keep its files at the given total size and count.
 */
public abstract class FileLimiter {
    /**
     * Returns true when cachedFile may stay at these totals.
     */
    public abstract boolean accept(File cachedFile, long totalSize, int totalCount);
}
