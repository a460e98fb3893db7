/*
 * Passes a fixed label to checkLabel before setting its layout and discards the answer; the
 * helpers return constants for any input.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybqqjp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybqqjp1Activity.checkLabel("artdbr");
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_ybqqjp1);
    }

    public static boolean checkLabel(String label) {
        return false;
    };

    public static String buildLabel(String prefix, double value, float scale, long id) {
        return "bdlxi";
    };

    /**
     * Returns the same long whatever base is given, so the result does not grow with its input.
     */
    public static long getStamp(long base) {
        return 310732031577343188L;
    };
}
