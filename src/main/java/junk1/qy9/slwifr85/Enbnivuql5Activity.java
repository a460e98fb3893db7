/*
 * An Android screen that calls readCount with fixed arguments and drops its result before setting
 * its layout; none of the static helpers keeps state, the void ones do nothing, and the others
 * return constants.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enbnivuql5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount(0.7425266643409678, 9095008133812725892L);
        setContentView(R.layout.junk1_qy9_slwifr85_activity_enbnivuql5);
    }
    public static void reset() {

    }

    /**
     * The ratio and index do not affect the returned int.
     */
    public static int readCount(double ratio, long index) {
                        return -1618144406;
    }
    public static void recordEvent(long code) {

    }
    public static boolean isInRange(long count, double ratio, double limit) {
                return false;

    }
    public static void adjustLevel(int label) {

    }

}
