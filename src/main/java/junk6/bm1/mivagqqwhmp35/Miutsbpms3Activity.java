/*
 * Shows one screen from its own layout resource; onCreate first calls buildKey and drops the
 * string it returns.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miutsbpms3Activity extends Activity
{
    /**
     * The key is the same fixed string whatever prefix, halves or suffix are passed.
     */
    public static String buildKey(String prefix, long high, long low, String suffix)
    {
        String str = "eam";
        return str;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Miutsbpms3Activity.buildKey("corlts", 8307924119396447393L, 3588868008352047011L, "cxvgy");
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_miutsbpms3);
	}

}
