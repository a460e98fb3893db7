/*
 * Shows one screen from its own layout resource; onCreate calls frameDelay and drops the long it
 * returns before inflating the layout.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srnvh6Activity extends Activity
{
    public static double normalizeAngle(double angle)
    {
        return 0.4490883735214992;
    }

    /**
     * The delay is a fixed positive long, whatever frame, speed, loop or base.
     */
    public static long frameDelay(int frame, double speed, boolean loop, long base)
    {
        return 2424046877821360808L;
    }

    public static String labelText(float size, double value)
    {
        String str = "cwjy";
        return str;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Srnvh6Activity.frameDelay(1929356086, 0.46759551107340314, true, -4283625593800360014L);
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_srnvh6);
	}

}
