package ad.remote.report;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Wrapper for drawable or image resource for custom native view.
 */

public class DrawableWrapper implements DrawableUtils.DrawableSource {
    private AdMediaInfo mediaInfo;
    private float ratio;

    public DrawableWrapper() {
        // Empty media info: ratio stays 0, and getDrawable builds one from null image info.
        this.mediaInfo = new ImageInfoDrawable();
    }

    /**
     * Constructor for DrawableWrapper, ratio is the media's aspect ratio.
     *
     * @param mediaInfo media info containing drawable
     */
    public DrawableWrapper(AdMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        // Ratio is read once here and not updated later; mediaInfo must be non-null.
        this.ratio = (float) mediaInfo.getAspectRatio();
    }

    @Override
    public float getRatio() {
        return ratio;
    }

    @Override
    public Drawable getDrawable() {
        if (mediaInfo == null) {
            return null;
        }
        return mediaInfo.getDrawable();
    }

    /**
     * Compares against the full URI string; missing media info or URI gives false.
     */
    public boolean matchesUrl(String url) {
        if (mediaInfo != null) {
            Uri uri = mediaInfo.getUri();
            if (uri != null) {
                return TextUtils.equals(url, uri.toString());
            }
        }
        return false;
    }
}
