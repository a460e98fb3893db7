/*
 * Shows one screen from its own layout resource; onCreate calls recordAction, which has no body,
 * before inflating the layout.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfywsfut0Activity extends Activity
{
    /**
     * Returns false for any key, range and timestamp, even when start is after end.
     */
    public static boolean isExpired(String key, double start, double end, long timestamp)
    {
        return false;
    }

    public static boolean isVisible(long id, int position)
    {
        return true;
    }

    public static void recordAction(String action, String label, double value)
    {
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Xfywsfut0Activity.recordAction("smikkmsb", "bodkdhbuod", 0.7148841102293167);
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_xfywsfut0);
	}

}
