/*
 * onCreate calls pickIndex and then inflates its layout. Each static helper returns a fixed
 * constant without reading its arguments, so pickIndex's result, which is dropped, cannot affect
 * the screen.
 */
package junk0.pjljw5.vbakygydbk133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Johkxpcnv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk0_pjljw5_vbakygydbk133_activity_johkxpcnv3);
    }

    /**
     * Same value for every input.
     */
    public static double weighValue(long seedA, boolean flagA, String base, double tag) {
        return 0.49390327676948786;
    }

    public static float computeRatio(double input, long range, String seedA, double seedB) {
        return 0.8439193f;
    }

    public static int pickIndex(boolean flagA) {
        return 1657189844;
    }
}
