/*
 * Shows one screen from its own layout resource; onCreate first calls flushQueue, whose body is
 * empty.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kureneq1Activity extends Activity
{
    public static void flushQueue()
    {
    }

    /**
     * Has no body; no tint is applied whatever the color values or animate flag.
     */
    public static void applyTint(float red, float green, float blue, boolean animate)
    {
    }

    public static double scaleValue()
    {
        return 0.8636214840499695;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Kureneq1Activity.flushQueue();
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_kureneq1);
	}

}
