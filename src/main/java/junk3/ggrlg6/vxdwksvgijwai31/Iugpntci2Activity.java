/*
 * Displays one layout screen; onCreate first calls textFor with fixed arguments and drops the
 * string. The static helpers return constants whatever their inputs, so matchesPair is always
 * false and isValid always true.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iugpntci2Activity extends Activity {

    public static boolean matchesPair(long id, double tolerance, String left, String right) {
        return false;
    }

    public static boolean isValid(long start, float ratio, long end) {
        return true;
    }

    public static String keyFor(long id) {
        return "ppkqg";
    }

    public static String textFor(double value, long id) {
        return "jdwva";
    }

    /**
     * Same long for any text, seed and flags; no hashing takes place.
     */
    public static long hashOf(String text, boolean caseSensitive, long seed, boolean signed) {
        return -8379970379745658876L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFor(0.002522736375533574d, -90983460821003843L);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_iugpntci2);
    }

}
