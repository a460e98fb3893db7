/*
 * Shows one screen. onCreate runs the base setup and inflates the layout without calling any
 * helper. The helpers ignore their arguments: logNotice has an empty body, and the others return
 * fixed values.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brwxny8Activity extends Activity {

    public static double computeYield(int span, boolean mode, long sequence) { return 0.848840719199813; }
    public static String captionText() { return "lxpyn"; }
    public static void logNotice(String prefix, boolean mode, float capacity) { }
    public static long shiftStamp(long elapsedMs) { return 6714854198674908473L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_brwxny8);
    }
}
