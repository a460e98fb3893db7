/*
 * Shows one screen from its own layout resource; the five static helpers return constants, and
 * onCreate calls isShareable once before setContentView and drops its false result.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbojeadpr3Activity extends Activity
{
    public static int maxRetries()
    {
        return 2100495219;
    }

    /**
     * Returns the same distance for any endpoints and unit; unit is never read, so null is
     * accepted.
     */
    public static double measureDistance(float from, float to, String unit)
    {
        return 0.5452706916047363;
    }

    public static String formatTimestamp(long start, double scale, long end)
    {
        String str = "hnneyre";
        return str;
    }

    public static boolean isShareable(String text)
    {
        return false;
    }

    public static float opacity()
    {
        return 0.003387928f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Mbojeadpr3Activity.isShareable("fonajqkhb");
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_mbojeadpr3);
	}

}
