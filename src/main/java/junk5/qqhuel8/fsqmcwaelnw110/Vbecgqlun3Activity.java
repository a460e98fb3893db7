/*
 * Screen that inflates its layout, then calls isRated and discards the result. Whatever arguments
 * they receive, isRated returns true and computeRank returns a fixed negative long.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbecgqlun3Activity extends Activity {

    public static boolean isRated(float weight, long id, double ratio) {
        return true;
    }

    public static long computeRank(float weight, double start, double end) {
        return -4163137947716117907L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_vbecgqlun3);
        isRated(0.45980155F, 8080383978346426563L, 0.9098851003216835);
    }
}
