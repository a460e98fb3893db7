/*
 * Adapts android.media.MediaFormat to FormatInfo. When the wrapped format is null, it answers 0 or
 * null instead of throwing.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;

public class MediaFormatWrapper implements FormatInfo {
    private final MediaFormat format;

    public MediaFormatWrapper(MediaFormat format) {
        this.format = format;
    }

    @Override
    @TargetApi(16)
    public int getInt(String name) {
        if (this.format == null) {
            return 0;
        }
        // MediaFormat.getInteger throws if the key is absent or holds a non-integer value; only a
        // null format is handled before this call.
        return this.format.getInteger(name);
    }

    @Override
    @TargetApi(16)
    public String getString(String name) {
        if (this.format == null) {
            return null;
        }
        return this.format.getString(name);
    }

    @Override
    @TargetApi(16)
    public String toString() {
        // Gives the full class name, then the format's own text or null, in braces, e.g.
        // app.media.MediaFormatWrapper{null}.
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getName());
        sb.append('{');
        if (this.format != null) {
            sb.append(this.format.toString());
        } else {
            sb.append("null");
        }
        sb.append('}');
        return sb.toString();
    }
}
