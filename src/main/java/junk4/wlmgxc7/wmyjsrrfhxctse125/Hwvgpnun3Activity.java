/*
 * Android screen that calls checkThreshold on creation and discards its result before inflating
 * the layout; canClaim likewise returns a constant true.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwvgpnun3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		checkThreshold(0.020094969829835607);
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_hwvgpnun3);
    }
	public static boolean canClaim(final long id, final boolean flag)
	{
	      return true;
	}
	/**
	 * The threshold argument is never read, so the result is always the same long.
	 */
	public static long checkThreshold(final double threshold)
	{
	      return 33467594127990888L;
	}

}
