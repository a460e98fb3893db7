/*
 * Shows one screen; onCreate only runs the superclass setup and inflates the layout, without
 * calling computeCode.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syyanbqpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_syyanbqpb5);
    }

    /**
     * Returns -441033134 whatever input and step are.
     */
    public static int computeCode(long input, double step) {
        return -441033134;
    }
}
