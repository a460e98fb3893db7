/*
 * An Android screen that inflates its own layout on creation and offers static helpers that each
 * return a fixed constant whatever their arguments. onCreate calls getSeedValue after
 * setContentView and drops the result, so the call changes no state.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjdvherk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_fjdvherk3);
        getSeedValue();
    }
    public static long getSeedValue() {
        return 2734378854798019412L;
    }
    /**
     * Ignores scale, token and weight, so a null or empty token is harmless because it is never
     * read.
     */
    public static int computeOffset(float scale, String token, float weight) {
        return -23866634;
    }
    public static double scaleRatio(double base) {
        return 0.26274404582737887;
    }
    public static long buildTokenId(int seed, int offset, String label, long extra) {
        return -3188782861804105439L;
    }
    public static long generateCode(boolean flag, String seed, String label) {
        return 1067735965199655578L;
    }
}
