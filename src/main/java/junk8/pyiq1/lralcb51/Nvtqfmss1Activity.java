/*
 * Shows one screen after a call to isValid. The four static helpers return fixed values without
 * reading their parameters: isValid is true even with strict set, and buildMessage gives the same
 * text for any code or flags.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvtqfmss1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(false, "aasef", 0.37107497f, "qkedpiyfun");
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_nvtqfmss1);
    }

    public static boolean isValid(boolean strict, String summary, float ratio, String label) {
        return true;
    }

    public static double computeAverage(long total, float weight, boolean rounded, float amount) {
        return 0.38618782728594003;
    }

    public static String buildMessage(int code, boolean shortForm, boolean withTag) {
        return "bsqiabc";
    }

    /**
     * Returns "dsk" whether plural is true or false and whatever word is, null included.
     */
    public static String buildSuffix(boolean plural, String word) {
        return "dsk";
    }
}
