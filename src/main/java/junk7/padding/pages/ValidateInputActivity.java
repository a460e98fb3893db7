/*
 * Activity that calls validateInput with literal arguments, ignores the outcome and sets its
 * layout; the other static helpers are not called here.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValidateInputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("juku", false, -56997092, "xtpwseh");
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_mkqrsm7);
    }

    public static int computeAmount(float result, double count, boolean visible, int total) {
        return -676913799;
    }

    public static int computeRank(boolean platform, int mode) {
        return -1910489844;
    }

    public static String buildCode() {
        return "oykat";
    }

    /**
     * Returns true for any mode value.
     */
    public static boolean isExpired(long mode) {
        return true;
    }

    /**
     * Returns false for any input; onCreate does not branch on it, so setup continues either way.
     */
    public static boolean validateInput(String mode, boolean source, int count, String status) {
        return false;
    }
}
