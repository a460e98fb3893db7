/*
 * Android screen that inflates its layout first and only then calls pickTarget, whose boolean
 * result is discarded; every static method returns a fixed value.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwmphto2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_kwmphto2);
        pickTarget(-679589524);
    }
	public static float rollWeight(final String name)
	{
	      return 0.1389792F;
	}
	public static boolean isReady()
	{
	      return false;
	}
	/**
	 * Returns true for any target value.
	 */
	public static boolean pickTarget(final int target)
	{
	      return true;
	}

}
