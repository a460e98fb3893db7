/*
 * Android screen that calls rankValue with fixed arguments on creation, ignores its result, then
 * sets its layout; both static methods return constants independent of their inputs.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltjholdc0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		rankValue(-1664870959239802701L,0.5422551917725996);
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_ltjholdc0);
    }
	public static boolean rankValue(final long key, final double value)
	{
	      return false;
	}
	/**
	 * No arithmetic on base, factor or count takes place here.
	 */
	public static long deriveWeight(final long base, final float factor, final int count)
	{
	      return 4232338717156084131L;
	}

}
