package ad.remote.report;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.meta2.ApiMarker;

/**
 * Subclasses must supply drawable, URI and aspect ratio; width and height are optional overrides.
 */
@ApiMarker
public abstract class AdMediaInfo {

    /**
     * Retrieves the image {@link android.graphics.drawable.Drawable}.
     *
     * @return Image {@link android.graphics.drawable.Drawable}
     */
    @ApiMarker
    public abstract Drawable getDrawable();

    /**
     * Retrieves the image {@link android.net.Uri}.
     *
     * @return Image {@link android.net.Uri}
     */
    @ApiMarker
    public abstract Uri getUri();

    /**
     * Get media aspect ratio (width/height).
     *
     * @return width/height aspect ratio
     */
    @ApiMarker
    public abstract double getAspectRatio();

    /**
     * Get media resource width
     *
     * @return media width, -1 by default
     */
    @ApiMarker
    public int getWidth() {
        // -1 marks an unknown width; callers should check for it before using the value in size
        // math.
        return -1;
    }

    /**
     * Get media resource height
     *
     * @return media height, -1 by default
     */
    @ApiMarker
    public int getHeight() {
        // -1 marks an unknown height, so it must not be divided into to get a ratio.
        return -1;
    }
}
