/*
 * Activity that only inflates a layout on creation. Its three helpers return fixed values or do
 * nothing, and they share no state.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_impjgd6);
    }

    // ============ random junk methods ============ 
    public static boolean checkRange(int id,int text,boolean category,long label) {return false;}
    /**
     * Empty body; the pair is not stored anywhere.
     */
    public static void recordPair(long exclude,long count,int value) {}
    public static double fallbackRate() {return 0.5755769711761938;}

}
