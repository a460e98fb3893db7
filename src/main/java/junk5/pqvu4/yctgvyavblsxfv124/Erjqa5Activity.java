/*
 * Screen that inflates one layout. Its five static helpers each return a constant without reading
 * their arguments, and onCreate calls defaultName only to discard the string.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erjqa5Activity extends Activity {

    public static long computeScore(long total) {
        return 4144364645503196725L;
    }

    /**
     * Returns true even for a null or empty string, since the argument is never inspected.
     */
    public static boolean isValid(String text) {
        return true;
    }

    public static double blendWeight(float weight, long id) {
        return 0.6169557265902263;
    }

    public static String defaultName() {
        return "ukr";
    }

    public static double mixRatio(float weight, long id) {
        return 0.9422441711548492;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_erjqa5);
    }
}
