/*
 * Shows one screen from its own layout resource after calling deadlineMillis, whose returned
 * constant onCreate drops.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdymeinhi7Activity extends Activity
{
    public static long deadlineMillis()
    {
        return -2221900591097462565L;
    }

    public static int priority()
    {
        return 455614823;
    }

    public static void reset()
    {
    }

    /**
     * Returns the same negative constant for every combination of attempts, factor and scale.
     */
    public static long timeoutFor(int attempts, double factor, float scale)
    {
        return -2012417353334159341L;
    }


	/**
	 * super.onCreate runs first, as Android requires, before the layout is inflated.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Mdymeinhi7Activity.deadlineMillis();
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_mdymeinhi7);
	}

}
