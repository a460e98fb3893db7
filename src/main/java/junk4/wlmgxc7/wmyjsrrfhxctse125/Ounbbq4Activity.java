/*
 * Android screen that calls gauge on creation, discards the number, then inflates its layout; the
 * static methods keep no state.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ounbbq4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		gauge();
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_ounbbq4);
    }
	public static int sampleRate(final float rate)
	{
	      return 1056353911;
	}
	public static void checkBound()
	{
	}
	/**
	 * The sum is a compile-time constant, so every call yields the same int.
	 */
	public static int gauge()
	{
	      return 4500635+1;
	}

}
