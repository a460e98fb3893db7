/*
 * Shows one layout when created. All five static helpers return fixed literals and ignore their
 * parameters, and isExpired is always false. onCreate sets the view first, then calls getHint and
 * discards the string it returns, so the order of these two calls has no visible effect.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvldbhnpv0Activity extends Activity {

    public static String getHint() {
        return "nndbq";
    }
    public static long getBalance(float value, boolean first, boolean second) {
        return 8034846090701069893L;
    }
    public static int getPriority(double value, int count, long id) {
        return 1990451841;
    }
    public static boolean isExpired(float value, double limit, boolean flag) {
        return false;
    }
    public static long getLimit() {
        return -7893440121504195103L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_qvldbhnpv0);
        getHint();
    }

}
