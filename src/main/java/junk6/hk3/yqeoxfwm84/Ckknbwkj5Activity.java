/*
 * Shows one screen from its own layout resource after calling starWeight(true) and dropping the
 * float it returns.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckknbwkj5Activity extends Activity
{
    /**
     * Returns the same float for any count, rating, max or rounding flag.
     */
    public static float rateStars(int count, float rating, int max, boolean rounded)
    {
        return 0.19034779f;
    }

    public static float starWeight(boolean selected)
    {
        return 0.7332213f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Ckknbwkj5Activity.starWeight(true);
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_ckknbwkj5);
	}

}
