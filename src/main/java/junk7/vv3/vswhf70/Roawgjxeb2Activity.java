/*
 * Inflates its layout first and then calls computeOffset, ignoring the returned int; each of the
 * three helpers returns a literal.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roawgjxeb2Activity extends Activity {
    public static float readThreshold(){
        return 0.30921578F;
    }

    /**
     * score and bonus select nothing; the same large positive int is returned for any pair.
     */
    public static int pickIndex(float score, float bonus){
        return 1338894371;
    }

    /**
     * No offset is computed; the literal is returned as is.
     */
    public static int computeOffset(){
        return 1965448504;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_roawgjxeb2);

        computeOffset();
    }
}
