/*
 * Shows one screen from its own layout resource; onCreate first calls refreshLayout, whose empty
 * body leaves the view untouched for any alpha, animate or flags value.
 */
package junk6.hk3.yqeoxfwm84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgxcbon2Activity extends Activity
{
    public static void refreshLayout(float alpha, boolean animate, int flags)
    {
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Wgxcbon2Activity.refreshLayout(0.7443053f, false, -2088435366);
		setContentView(R.layout.junk6_hk3_yqeoxfwm84_activity_wgxcbon2);
	}

}
