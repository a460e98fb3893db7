/*
 * Callback that receives a Drawable once it has been prepared.
 */
package ad.remote.report;

import android.graphics.drawable.Drawable;

public interface DrawableCallback2 {
    void onDrawableReady(Drawable drawable);
}
