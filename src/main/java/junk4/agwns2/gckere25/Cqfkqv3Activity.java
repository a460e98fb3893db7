/*
 * Shows one layout resource and exposes three static methods that return a fixed int, string and
 * boolean.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqfkqv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agwns2_gckere25_activity_cqfkqv3);

    }

    public static int computeInt() {
        return -1924837542;}

    /**
     * Returns the same text for any input, null included, since the argument is never read.
     */
    public static String buildText(String stringParam) {
        return "bayvhyb";}

    public static boolean checkFlag(boolean booleanParam, int intParam, int intParam1) {
        return true;}
}
