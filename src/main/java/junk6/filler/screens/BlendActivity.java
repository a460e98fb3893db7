/*
 * Activity that only inflates one layout resource when it is created. Its four static helpers
 * ignore their arguments and each return a fixed value, and the class keeps no fields.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {

    /**
     * Runs the superclass setup first, which Activity requires, then sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_krrnmtcg8);
    }

    // ============ random junk methods ============ 
    public static boolean shouldRetry(boolean count,long name,double label,String value) {return false;}
    /**
     * Returns the same negative constant whatever the arguments are.
     */
    public static int offsetCode(String label,double weight,long stamp) {return -476207125;}
    public static double blendValue(double label,double font,String type,boolean name) {return 0.5650867368186399;}
    public static double baseRate() {return 0.31231175853808146;}

}
