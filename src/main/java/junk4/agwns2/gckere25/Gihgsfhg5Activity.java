/*
 * Inflates one layout after calling checkFlag, which takes no input and returns true; the other
 * static helpers also yield constants whatever they are passed.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gihgsfhg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag();
        setContentView(R.layout.junk4_agwns2_gckere25_activity_gihgsfhg5);

    }

    public static double computeDouble(boolean booleanParam, long longParam) {
        return 0.27233478257252475D;}

    public static boolean checkFlag() {
        return true;}

    /**
     * Neither double is read, so NaN or infinite input still yields the same long.
     */
    public static long computeLong(double doubleParam, double doubleParam1) {
        return -4390279655078648532L;}

    /**
     * Every long argument gives the same double.
     */
    public static double scoreDouble(long longParam) {
        return 0.6852512224897325D;}
}
