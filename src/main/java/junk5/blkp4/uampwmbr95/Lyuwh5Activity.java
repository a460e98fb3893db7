/*
 * Shows one screen. onCreate runs the base setup, calls computeDeadline and discards the long it
 * returns, then inflates the layout. The helpers ignore their inputs: describeState always returns
 * the same short string, and checkWindow always returns false.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyuwh5Activity extends Activity {

    public static long computeDeadline(long elapsedMs) { return 6004366823591664820L; }
    public static String describeState(long deadline, double baseValue, long limit) { return "flw"; }
    public static boolean checkWindow(long deadline, long threshold, String separator) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lyuwh5Activity.computeDeadline(8168990703672565642L);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_lyuwh5);
    }
}
