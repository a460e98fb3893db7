/*
 * Displays one layout when created. Each of the five static helpers returns a fixed literal and
 * reads none of its parameters, so no input changes their results. onCreate sets the view first
 * and then calls isReady, discarding its true result.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnnopywgj6Activity extends Activity {

    public static boolean isReady(int code, float ratio) {
        return true;
    }
    public static String getMessage(int code, int index, float ratio) {
        return "irogljlxni";
    }
    public static boolean isEmpty(float value, boolean first, boolean second, int count) {
        return false;
    }
    public static double getWeight(int count, boolean flag, double value) {
        return 0.07735140669405383;
    }
    public static boolean isValid(double value, int count, double limit, boolean flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_fnnopywgj6);
        isReady(-1415550883,0.28261608f);
    }

}
