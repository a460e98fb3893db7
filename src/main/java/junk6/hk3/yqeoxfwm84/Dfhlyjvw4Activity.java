/*
 * Shows one screen from its own layout resource; onCreate first calls isFeatured, which is true
 * for every score, id and tag, and drops the answer.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfhlyjvw4Activity extends Activity
{
    public static boolean isFeatured(double score, long id, String tag)
    {
        return true;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Dfhlyjvw4Activity.isFeatured(0.059463861099532056, 6680644435246038648L, "krfaaugd");
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_dfhlyjvw4);
	}

}
