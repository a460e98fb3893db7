/*
 * Inflates one screen layout when the activity is created. The static helpers are not called from
 * onCreate, and each returns a constant whatever its arguments.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbbibf7Activity extends Activity {
   
    public static String computeRate(double value, String name, long size, boolean flag) {
        return "vufgsprdih";
    }

	public static long computeSum(float value, double ratio, String name, boolean flag) {
        return -8247753806074073989L;
    }

	public static long computeNick(int  offset) {
        return 3156109559974977215L;
    }

	public static int computeHeight(float value, double ratio) {
        return 1105399257;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must come first so the Activity lifecycle is set up
        // before the layout is inflated.
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_bbbibf7);
        
    }

}
