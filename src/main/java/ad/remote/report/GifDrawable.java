package ad.remote.report;

import android.graphics.drawable.Drawable;

/**
 * The drawable the SDK's image loader hands back for an animated GIF.
 */
public abstract class GifDrawable extends Drawable {
}
