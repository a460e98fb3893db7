package helper;

import android.content.res.Resources;

/**
 * Template sizes in dp for this screen.
 */
public final class DownloadDatabase {

    /** dp to px at the screen's density. */
    public static float convertDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
