package app.media.upstream;

import android.net.Uri;

/**
 * The part of a resource to read: from position, length bytes (-1 for all the rest).
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri) {
        // The whole resource: from byte 0, length -1, and no key.
        this(uri, 0, -1, null);
    }

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
