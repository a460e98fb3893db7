/*
 * Shows one screen from its own layout resource after calling computeChecksum once; that method
 * returns one constant for every input value, and onCreate drops it.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqraxg6Activity extends Activity
{
    public static int computeChecksum(long value)
    {
        return 110993894;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Mqraxg6Activity.computeChecksum(-6967078183111405538L);
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_mqraxg6);
	}

}
