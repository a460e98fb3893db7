/*
 * Sets its layout in onCreate and calls none of its static helpers; those return fixed values, and
 * resetState does nothing.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjvudykxd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_vjvudykxd5);
    }

    public static boolean isLocked(int id, String key) {
        return false;
    };

    public static double computeWeight(float first, float second, String label) {
        return 0.6982264103098923d;
    };

    public static float getMargin(boolean compact, long id) {
        return 0.1184724f;
    };

    /**
     * The body is empty: there is no shared state for it to clear, so calling it at any point has
     * no effect.
     */
    public static void resetState() {
    };

    public static float getOffset(boolean reversed, double base) {
        return 0.2077598f;
    };
}
