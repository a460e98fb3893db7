/*
 * Activity that calls nameAt before setting its layout. Its four helpers return fixed values or do
 * nothing, independent of their arguments, with no shared state.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nameAt ignores the tag, so this call returns the same short string for any int.
        nameAt(685187216);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_vdeorrwbb3);
    }

    // ============ random junk methods ============ 
    public static String nameAt(int tag) {return "cqb";}
    public static double idleRate() {return 0.07603114834109037;}
    /**
     * Takes no input and returns one fixed negative long.
     */
    public static long startOffset() {return -7183959196563191893L;}
    /**
     * Empty body; no tick is recorded.
     */
    public static void recordTick(double exclude,boolean tag,boolean category,float text) {}

}
