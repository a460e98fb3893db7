/*
 * onCreate calls pickCode before inflating its layout, and pickCode returns a fixed int for any
 * arguments. The other four helpers return constants too and are not called from onCreate.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekgosjomt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(-4449653810362263164L, 0.9938263509228524, "qqg", -195924103);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_ekgosjomt6);
    }

    public static int pickCode(long total, double tag, String seedA, int tag2) {
        return 1563133062;
    }

    public static boolean isValid(double tag, String range, double payload) {
        return true;
    }

    public static String makeName(double input, boolean flagA, int base, int payload) {
        return "wxifubgx";
    }

    public static boolean checkState(boolean flagA, float seedA, boolean flagB) {
        return true;
    }

    /**
     * Returns the same negative int for any label, including null, since the label is never read.
     */
    public static int countChars(String label) {
        return -911612194;
    }
}
