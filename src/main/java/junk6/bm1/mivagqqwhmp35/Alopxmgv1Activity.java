/*
 * Shows one screen built from its own layout resource; each static helper returns a fixed value,
 * and onCreate calls decorate once before inflating the layout.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alopxmgv1Activity extends Activity
{
    public static double scaleFactor()
    {
        return 0.3140750853041161;
    }

    public static String title()
    {
        return "xadaovy";
    }

    /**
     * Any text, null included, yields the same string, because the argument is never read.
     */
    public static String decorate(String text)
    {
        String str = "wuuwmbdai";
        return str;
    }

    public static int count(String key, long value)
    {
        return 28041939;
    }

    public static int checksum()
    {
        return -2121676502;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Alopxmgv1Activity.decorate("wqycwsj");
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_alopxmgv1);
	}

}
