/*
 * Android screen that calls scanRange with fixed arguments on creation, discards the double it
 * returns, then shows its layout.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yashtnfsd1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scanRange("nfokq",0.86656004F);
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_yashtnfsd1);
    }
	/**
	 * Neither name nor range is read.
	 */
	public static double scanRange(final String name, final float range)
	{
	      return 0.8826172373877762;
	}

}
