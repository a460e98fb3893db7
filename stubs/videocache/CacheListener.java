// Stand-in for the video-cache proxy library: hears that a URL's video is (partly) in the cache.
package videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
