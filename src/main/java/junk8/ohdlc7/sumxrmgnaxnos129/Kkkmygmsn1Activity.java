/*
 * Shows one screen by inflating its layout after a computeLimit call whose result is not kept.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkkmygmsn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-1749167374, 8424304330234468076L, 0.801834998862815, 9174480853653145922L);
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_kkkmygmsn1);
    }

    /**
     * Parameters are never read, so computeLimit(0, 0L, 0.0, 0L) also returns 2096308421, the same
     * as the call in onCreate.
     */
    public static int computeLimit(int count, long stamp, double alpha, long seed) {
        return 2096308421;
    }
}
