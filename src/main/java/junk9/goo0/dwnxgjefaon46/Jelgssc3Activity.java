/*
 * Activity that calls start, whose body is empty, and then sets its layout; reset is likewise
 * empty, and computeIndex and convertRate return constants without reading their arguments.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jelgssc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_jelgssc3);
    }

public static int computeIndex(int base, double factor, int multiplier){
    return -1737493918;
}

public static void reset() {}

public static void start() {}

public static double convertRate(double rate){
    return 0.5769124726895176;
}
}
