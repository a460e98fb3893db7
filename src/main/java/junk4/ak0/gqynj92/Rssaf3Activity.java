/*
 * Shows one layout after calling computeFloat; the three static methods return constants and read
 * neither their arguments nor any state.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rssaf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloat();
        setContentView(R.layout.junk4_ak0_gqynj92_activity_rssaf3);

    }

    public static float computeFloat() {
        return 0.8554862F;}

    /**
     * Returns the same int for any string, null included, and for any float or double.
     */
    public static int deriveInt(String stringParam, float floatParam, double doubleParam) {
        return 228509819;}

    /**
     * Returns false for every input.
     */
    public static boolean checkFlag(double doubleParam, long longParam) {
        return false;}
}
