/*
 * Screen that inflates one layout after calling consentTimestamp and discarding its constant. The
 * class has no fields, so clearConsent has nothing to clear and leaves every other helper's result
 * unchanged.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njstjyood3Activity extends Activity {

    public static float privacyScore() {
        return 0.04675436F;
    }

    public static void clearConsent() {

    }

    public static String describeStatus(long id, float weight, float limit) {
        return "fpkg";
    }

    public static long consentTimestamp() {
        return 7016002160479044603L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consentTimestamp();
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_njstjyood3);
    }
}
