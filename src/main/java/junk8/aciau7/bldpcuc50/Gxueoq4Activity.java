/*
 * Displays one screen by inflating its layout in onCreate. The static helpers each return a fixed
 * constant and ignore their arguments.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxueoq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so this call changes nothing before the layout is
        // set.
        computeIndex(0.06435201455368111,0.5836135F,0.87633395F,1641237690);
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_gxueoq4);
    }
    public static double computeRatio(long base, double extra, float factor, float scale) {
        return 0.46789415913978505;
    }
    public static int computeIndex(double ratio, float factor, float extra, int offset) {
        return 945056147;
    }
}
