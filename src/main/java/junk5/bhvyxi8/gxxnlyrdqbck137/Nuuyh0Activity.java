/*
 * Android screen that calls updateOffset on creation, drops its long, then inflates its layout;
 * its four static helpers each return a constant and ignore all arguments.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuuyh0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		updateOffset(0.4133168F,-5726850912970328402L,-121284996,-857844366);
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_nuuyh0);
    }
	public static long updateOffset(final float scale, final long base, final int start, final int end)
	{
	      return 1379802726761109085L;
	}
	/**
	 * Returns true for any key, weight, id or limit.
	 */
	public static boolean verifyKey(final String key, final float weight, final long id, final double limit)
	{
	      return true;
	}
	/**
	 * Returns the same long whether enabled is true or false.
	 */
	public static long computeDelay(final float factor, final boolean enabled)
	{
	      return 4650512423017694737L;
	}
	public static double initScratch(final boolean clear, final double size)
	{
	      return 0.21214831430793257;
	}

}
