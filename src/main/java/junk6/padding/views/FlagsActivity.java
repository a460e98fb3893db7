/*
 * Activity that calls encodeFlags, then inflates its layout. Both static helpers return fixed
 * results that do not depend on their arguments, and the class keeps no state.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three false flags and the long are not read, so encodeFlags returns its usual
        // string.
        encodeFlags(367496782783121509L, false, false, false);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_thwpoyy4);
    }

    // ============ random junk methods ============ 
    public static String encodeFlags(long rate,boolean text,boolean exclude,boolean label) {return "tvjqtdnnuk";}
    /**
     * Returns false for all four flag combinations.
     */
    public static boolean isAllowed(boolean name,boolean exclude) {return false;}

}
