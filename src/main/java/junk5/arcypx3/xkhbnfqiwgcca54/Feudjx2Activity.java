/*
 * Android screen that calls adjustStep on creation, discards its result, then inflates its layout.
 * Each static helper returns a constant or does nothing, ignoring every argument, and none shares
 * state with another.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feudjx2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, because Android throws SuperNotCalledException when an
        // override skips it.
        super.onCreate(savedInstanceState);
		adjustStep(0.6353572F);
        setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_feudjx2);
    }
	public static long adjustStep(final float step)
	{
	      return 4767678446631413398L;
	}
	public static long selectMode(final boolean first, final long mode, final boolean second)
	{
	      return -8233089009170387572L;
	}
	public static void mapResult(final String key, final int index, final float weight, final String value)
	{
	}
	public static int sendValue()
	{
	      return 730123969;
	}
	public static double chooseSlot(final long id, final String name, final double low, final double high)
	{
	      return 0.7896252548219932;
	}

}
