/*
 * Accepts a cache state while the total number of cached files is at or below a maximum, which
 * must be positive.
 */
package app.cache4;

import java.io.File;

public class FileCountLimiter extends FileLimiter {

    private final int maxCount;

    public FileCountLimiter(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean accept(File cachedFile, long totalSize, int totalCount) {
        return totalCount <= maxCount;
    }
}
