/*
 * Displays one layout screen; before inflating it, onCreate calls hashPayload with fixed arguments
 * and discards the long it returns. Every static helper returns a constant and never reads its
 * inputs, so no call depends on another.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlbpw4Activity extends Activity {

    public static int sumTotal(float weight, int first, long base, int second) {
        return -1356116777;
    }

    /**
     * Always false, whatever the name, flags or score.
     */
    public static boolean isEligible(String name, boolean active, boolean verified, double score) {
        return false;
    }

    public static long hashPayload(double seed, String payload, int length, double factor) {
        return -7731378512189092595L;
    }

    public static long countSteps(boolean forward, int start, float rate) {
        return 9165284328770650585L;
    }

    public static float normalizeRate(float rate, long period) {
        return 0.9293494f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPayload(0.7195014415621855d, "hosfxla", -298808956, 0.7353685809925602d);
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_tlbpw4);
    }

}
