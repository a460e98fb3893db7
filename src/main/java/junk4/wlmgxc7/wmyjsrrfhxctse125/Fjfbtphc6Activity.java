/*
 * Android screen that calls plan on creation, drops its result, then inflates its layout. The
 * other static methods return fixed values or do nothing, and no method keeps shared state.
 */
package junk4.wlmgxc7.wmyjsrrfhxctse125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjfbtphc6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		plan(-4487926958627659633L,"qwdmjvvu",-5061546566871090517L,0.8878683F);
        setContentView(R.layout.junk4_wlmgxc7_wmyjsrrfhxctse125_activity_fjfbtphc6);
    }
	/**
	 * Returns one fixed long; none of the four arguments affect it.
	 */
	public static long plan(final long start, final String label, final long end, final float ratio)
	{
	      return 3231965308570423400L;
	}
	public static float getRatio()
	{
	      return 0.083174646F;
	}
	public static double getFactor()
	{
	      return 0.4873133539065009;
	}
	public static void reset()
	{
	}

}
