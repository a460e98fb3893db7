/*
 * Android screen that calls the empty cleanData on creation and then inflates its layout;
 * computeCode returns a fixed string and clipEnds does nothing.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qukngve4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		cleanData();
        setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_qukngve4);
    }
	/**
	 * The result does not depend on value or length.
	 */
	public static String computeCode(final double value, final int length)
	{
	      return "xaxu";
	}
	public static void cleanData()
	{
	}
	public static void clipEnds(final int count, final long start, final double end)
	{
	}

}
