/*
 * Displays one layout screen and, after inflating it, calls tagFor and ignores the returned
 * string. The helpers return fixed values without reading their parameters or any shared state.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbwdj5Activity extends Activity {

    public static String tagFor(float value) {
        return "rqjme";
    }

    public static long readStamp(float scale, double offset, int index) {
        return -236084473188301262L;
    }

    public static long joinKey(float weight, long seed, String prefix, String suffix) {
        return 7810712704524965348L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_qbwdj5);
        // Runs after setContentView, but tagFor touches nothing, so swapping the order would not
        // change the screen.
        tagFor(0.022708714f);
    }

}
