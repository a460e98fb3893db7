/*
 * Creating the activity only inflates its layout. The two helpers return a fixed float and a fixed
 * string, and onCreate calls neither of them.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuqdcqgp2Activity extends Activity {
    public static float thumbScale(float factor) {
        return 0.8840294F;
    }

    /**
     * Both strings are ignored, null included, and the same string is returned.
     */
    public static String captionFor(String text, String otherText) {
        return "ehnlgprha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_cuqdcqgp2);
    }
}
