package app.videocache;

/**
 * What is known of one cached video source: its url, length, mime type and last use time.
 */
public class CacheInfo {
    public final String url;
    public final long length;
    public final String mime;
    /**
     * The only mutable field, so the last use time can be updated in place.
     */
    public long time;

    public CacheInfo(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }
}
