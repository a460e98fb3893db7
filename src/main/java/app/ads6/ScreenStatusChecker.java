package app.ads6;

import android.view.View;

/**
 * Filler hook called on a web page's view; it does nothing.
 */
public class ScreenStatusChecker {

    /**
     * Leaves the view untouched; callers may pass null.
     */
    public static void stubVoidView(View view) {
    }
}
