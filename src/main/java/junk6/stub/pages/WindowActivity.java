/*
 * Activity that calls windowStart, then sets its layout. Each of its five static helpers returns a
 * fixed value regardless of input, and no state links them.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // windowStart reads neither argument and changes nothing, so this call does not affect the
        // layout.
        windowStart(false, -506004207);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_mcvemdm5);
    }

    // ============ random junk methods ============ 
    public static long windowStart(boolean category,int width) {return 9033231414859324547L;}
    public static String siteLabel() {return "uose";}
    /**
     * Returns a fixed large positive count; no loop in this class uses it.
     */
    public static int maxRetries() {return 659908841;}
    public static long scaleTicks(double color) {return -2022008426474503249L;}
    /**
     * Gives the same string for any two longs.
     */
    public static String tagOf(long height,long title) {return "oogwnis";}

}
