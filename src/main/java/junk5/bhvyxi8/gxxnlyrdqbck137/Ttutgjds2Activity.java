/*
 * Android screen that calls spawnWorker on creation and ignores its float before inflating its
 * layout; none of its helpers creates a thread or buffer, and each returns a constant.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttutgjds2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		spawnWorker(0.686421F);
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_ttutgjds2);
    }
	public static long putBuffer(final boolean append, final long size, final boolean flush, final float ratio)
	{
	      return -5350511097190339947L;
	}
	public static float spawnWorker(final float load)
	{
	      return 0.32959414F;
	}
	/**
	 * The power argument has no effect on the result.
	 */
	public static float ignite(final float power)
	{
	      return 0.34195006F;
	}

}
