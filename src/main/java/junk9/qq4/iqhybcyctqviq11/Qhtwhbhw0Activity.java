/*
 * On creation it calls a hashing helper and discards the int before inflating the layout. The
 * other two helpers likewise return constants.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhtwhbhw0Activity extends Activity {
    public static String buildGreeting(boolean flag, float factor) {
        return "fmektkrhct";
    }

    /**
     * Every string, including null, maps to the same int, so the result cannot tell inputs apart.
     */
    public static int hashName(String text) {
        return -1891061290;
    }

    /**
     * Returns false whatever the two strings and the value are.
     */
    public static boolean isValid(String text, double value, String otherText) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashName("btwy");

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_qhtwhbhw0);
    }
}
