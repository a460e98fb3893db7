/*
 * On creation it calls a validation helper, ignores the boolean it returns, and inflates the
 * layout. All four helpers return constants that do not depend on their arguments.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkoqioglm1Activity extends Activity {
    /**
     * Returns the same float for any value, so no conversion is applied.
     */
    public static float toPercent(double value) {
        return 0.74840236F;
    }

    /**
     * Returns true for any factor, including NaN.
     */
    public static boolean isReady(float factor) {
        return true;
    }

    public static int countSteps(double value, float factor, float otherFactor, float thirdFactor) {
        return 1246711698;
    }

    /**
     * Accepts every combination of id, factor and strings, nulls included, because none of them is
     * read.
     */
    public static boolean validateEntry(long id, String text, float factor, String otherText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateEntry(8025357566820827528L, "xyvqq", 0.74928147F, "yyepybtwqb");

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_gkoqioglm1);
    }
}
