/*
 * Shows one screen from its own layout resource; its five static helpers return constants
 * regardless of arguments, and onCreate calls brightness once and drops the result.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuyckxxja5Activity extends Activity
{
    /**
     * The rate stays the same whether enabled is set or from exceeds to.
     */
    public static double sampleRate(boolean enabled, int from, int to)
    {
        return 0.5165598931052054;
    }

    /**
     * Returns one negative int for any value, NaN included.
     */
    public static int bucketIndex(float value)
    {
        return -785915143;
    }

    public static float brightness(int level, boolean dimmed)
    {
        return 0.0040415525f;
    }

    public static long seedValue(double value)
    {
        return -4390054718362365145L;
    }

    public static boolean isActive(int id, float threshold)
    {
        return false;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Yuyckxxja5Activity.brightness(804815232, true);
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_yuyckxxja5);
	}

}
