/*
 * Shows one screen. onCreate runs the base setup, calls measureRatio with literal arguments and
 * drops the double it returns, then inflates its layout. None of the static helpers reads its
 * arguments: each returns a fixed constant, and setMuted has an empty body.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bipvlaqf7Activity extends Activity {

    public static void setMuted(boolean muted) { }
    public static boolean isExpired(long elapsedMs) { return false; }
    public static double measureRatio(String label, double scaleHint, String style) { return 0.38969044025133626; }
    public static float readOffset(String label, long offset) { return 0.11424333f; }
    public static boolean checkLabel(String label, float multiplier) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bipvlaqf7Activity.measureRatio("spfhepxyjw", 0.24719405918139603, "uovrgpbowl");
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_bipvlaqf7);
    }
}
