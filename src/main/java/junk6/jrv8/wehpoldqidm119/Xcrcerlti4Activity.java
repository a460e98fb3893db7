/*
 * Shows one screen from its own layout resource after calling carrierCode and dropping the
 * constant it returns.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcrcerlti4Activity extends Activity
{
    /**
     * True for every input, including a NaN weight or value.
     */
    public static boolean isTrackable(boolean express, double weight, float volume, double value)
    {
        return true;
    }

    public static int carrierCode()
    {
        return 180224170;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Xcrcerlti4Activity.carrierCode();
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_xcrcerlti4);
	}

}
