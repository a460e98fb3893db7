/*
 * Android screen that calls transformValue with fixed arguments on creation, discards the result,
 * then shows its layout; each of the five static helpers returns a fixed value without reading its
 * parameters.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urpaurdvv4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		transformValue(370424426,494642064,0.6499318F);
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_urpaurdvv4);
    }
	public static long transformValue(final int first, final int second, final float factor)
	{
	      return -4829109056318529260L;
	}
	public static int handleReset(final long id, final double delay)
	{
	      return 1771607113;
	}
	public static String formatLabel(final long value)
	{
	      return "lnamapy";
	}
	/**
	 * Returns the same string for every input float.
	 */
	public static String validateInput(final float input)
	{
	      return "rwk";
	}
	public static float getType(final float value)
	{
	      return 0.12938344F;
	}

}
