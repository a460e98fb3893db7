/*
 * Screen that inflates one layout after calling cartLabel and dropping its string. The other
 * helpers also return constants, and isEligible gives false for every input.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxcfec2Activity extends Activity {

    public static boolean isEligible(double total, float weight, boolean flag) {
        return false;
    }

    public static String cartLabel() {
        return "disayh";
    }

    public static float discountRate(float ratio) {
        return 0.1742068F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartLabel();
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_bxcfec2);
    }
}
