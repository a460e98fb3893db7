/*
 * Accepts a cache state while the total cached size is at or below a limit; a non-positive limit
 * falls back to a fixed default.
 */
package app.cache4;

import java.io.File;

public class FileSizeLimiter extends FileLimiter {
    private final long limit;
    public FileSizeLimiter(long maxFileSize) {
        this.limit = maxFileSize <= 0 ? 104857600 : maxFileSize;
    }

    @Override
    public boolean accept(File cachedFile, long totalSize, int totalCount) {
        return totalSize <= this.limit;
    }
}
