/*
 * Shows one screen from its own layout resource after calling stockLevel, whose constant onCreate
 * drops.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrvyif5Activity extends Activity
{
    /**
     * Returns the same label whether empty is true or false.
     */
    public static String wishlistLabel(boolean empty)
    {
        String str = "kxqmgdyqi";
        return str;
    }

    public static int stockLevel()
    {
        return 1225481247;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Nrvyif5Activity.stockLevel();
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_nrvyif5);
	}

}
