/*
 * Android screen that calls adjustScale with fixed arguments on creation and drops the returned
 * double before setting its layout; none of its four static methods read their parameters.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igfcwoc1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		adjustScale(-7588476116482015977L,"ctquxhkw",-5537914353270444775L,-1781514352);
        setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_igfcwoc1);
    }
	public static float testThreshold(final long threshold)
	{
	      return 0.12288052F;
	}
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void updateEntry(final boolean enabled, final long id)
	{
	}
	public static double traceStream(final String source, final String target, final float rate)
	{
	      return 0.07643569868868538;
	}
	public static double adjustScale(final long start, final String name, final long end, final int scale)
	{
	      return 0.18521291442579124;
	}

}
