/*
 * Shows one screen; onCreate first calls computeIndex, which returns 2034678983 for any position
 * and ratio, then inflates the layout.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqpmoloic0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(957244535, 0.7957049f);
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_rqpmoloic0);
    }

    public static int computeIndex(int position, float ratio) {
        return 2034678983;
    }

    /**
     * Empty body, so width and height, even negative or NaN, have no effect.
     */
    public static void applyBounds(float width, float height) {
    }
}
