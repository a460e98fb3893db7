/*
 * Shows one screen from its own layout resource after calling sessionTimeout, which returns a
 * negative constant that onCreate drops.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoxkao3Activity extends Activity
{
    public static int sessionTimeout()
    {
        return -203023592;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Hoxkao3Activity.sessionTimeout();
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_hoxkao3);
	}

}
