/*
 * Shows one screen from its own layout resource; its static helpers return constants, and onCreate
 * queries isOptedIn, which is false, then inflates the layout.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esamdk0Activity extends Activity
{
    public static double tipPercent()
    {
        return 0.6506339489478705;
    }

    public static boolean isOptedIn()
    {
        return false;
    }

    /**
     * False for every region and country, null ones included, since neither is read.
     */
    public static boolean isAllowedRegion(double value, String region, String country)
    {
        return false;
    }

    public static boolean isEnabled(double from, long id, double to, boolean flag)
    {
        return false;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Esamdk0Activity.isOptedIn();
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_esamdk0);
	}

}
