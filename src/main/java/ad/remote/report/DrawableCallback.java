package ad.remote.report;

import android.graphics.drawable.Drawable;

/**
 * Callback for load drawable.
 */
public interface DrawableCallback {

    /**
     * Called when drawable was loaded.
     */
    void onDrawableLoaded(Drawable drawable);

}
