/*
 * Android screen that, on creation, only restores base state and inflates its layout; its three
 * static helpers each return a fixed number regardless of input.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onviipqoo5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_onviipqoo5);
    }
	public static long aggregateBatch(final int size)
	{
	      return -1285447093574551051L;
	}
	public static double alignTime()
	{
	      return 0.6955063568683413;
	}
	/**
	 * The seed and the other arguments do not influence the result.
	 */
	public static long randomId(final int seed, final long base, final boolean signed, final int length)
	{
	      return 497620022490871292L;
	}

}
