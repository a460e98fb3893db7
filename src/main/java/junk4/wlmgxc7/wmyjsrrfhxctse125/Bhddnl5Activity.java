/*
 * Android screen that runs a static helper on creation, discards its constant result, then shows
 * its layout.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhddnl5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		addListener(0.20455911493199563,true);
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_bhddnl5);
    }
	/**
	 * Returns the same constant whatever the arguments are.
	 */
	public static int addListener(final double value, final boolean flag)
	{
	      return 2121194623;
	}

}
