/*
 * Activity that calls isEnabled before inflating its layout. Its three helpers either do nothing
 * or return constants independent of input, and no state is kept.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so the layout below is set regardless.
        isEnabled(0.27612287f, -691534745, false, 0.7844280243701581);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_dbvho1);
    }

    // ============ random junk methods ============ 
    public static void noteSample(double color) {}
    public static boolean isEnabled(float label,int title,boolean value,double name) {return false;}
    /**
     * Returns the same long for any two floats and flag.
     */
    public static long nextStamp(float color,float rate,boolean id) {return 3286003306523281641L;}

}
