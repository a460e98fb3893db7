/*
 * Inflates one layout in onCreate, after the superclass call. The four static helpers return fixed
 * constants whatever their arguments are, and onCreate calls none of them.
 */
package junk0.pjljw5.vbakygydbk133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aodnjerw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjljw5_vbakygydbk133_activity_aodnjerw1);
    }

    /**
     * Returns the same string for every seed, label and suffix.
     */
    public static String makeTag(long seedA, String label, String suffix) {
        return "mom";
    }

    public static float scaleFactor(long base, int count, long seedB) {
        return 0.32387805f;
    }

    public static int codeNumber() {
        return 1019155457;
    }

    public static String tagSuffix() {
        return "qqv";
    }
}
