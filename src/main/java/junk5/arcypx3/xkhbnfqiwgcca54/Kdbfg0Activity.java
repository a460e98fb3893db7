/*
 * Android screen that calls updateIndex on creation, discards the double, then inflates its
 * layout; the other helpers return constants or do nothing.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdbfg0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		updateIndex();
        setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_kdbfg0);
    }
	public static double updateIndex()
	{
	      return 0.9102541705619814;
	}
	public static float allocateItem()
	{
	      return 0.30266482F;
	}
	public static void scanLines(final long line, final float start, final boolean wrap, final float end)
	{
	}
	/**
	 * Returns false whatever rate, limit, name or force are passed.
	 */
	public static boolean flushQueue(final float rate, final double limit, final String name, final boolean force)
	{
	      return false;
	}

}
