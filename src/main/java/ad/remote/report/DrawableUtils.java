package ad.remote.report;

import android.graphics.drawable.Drawable;

/**
 * Drawables of ad media.
 */
public class DrawableUtils {
    /** A drawable with the width-to-height ratio it is shown in. */
    public interface DrawableSource {
        float getRatio();

        Drawable getDrawable();
    }
}
