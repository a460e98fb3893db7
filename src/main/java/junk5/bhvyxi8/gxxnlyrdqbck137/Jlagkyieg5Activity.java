/*
 * Android screen that calls setValue with fixed arguments on creation, discards its int, then
 * shows its layout; injectNoise does nothing and describeValue returns a fixed string.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlagkyieg5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setValue("eqnf",1864227099,0.8601195F,"ugtsdak");
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_jlagkyieg5);
    }
	public static void injectNoise(final String source, final long seed, final double level)
	{
	}
	/**
	 * Stores nothing and returns one constant for any input.
	 */
	public static int setValue(final String key, final int index, final float weight, final String value)
	{
	      return -1470258055;
	}
	public static String describeValue(final int value)
	{
	      return "uyvm";
	}

}
