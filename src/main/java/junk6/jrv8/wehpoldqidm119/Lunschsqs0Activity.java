/*
 * Shows one screen from its own layout resource; its pricing helpers return constants and logEvent
 * is empty, and onCreate calls totalWeight once and drops its result.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lunschsqs0Activity extends Activity
{
    public static void logEvent(double value, int type, String name, int count)
    {
    }

    /**
     * The rate does not vary with amount, so zero, negative or NaN amounts all get the same value.
     */
    public static double taxRate(double amount)
    {
        return 0.10885825591594989;
    }

    public static double shippingFee()
    {
        return 0.42227254479058984;
    }

    public static double totalWeight()
    {
        return 0.9029271869167892;
    }

    public static float discount(long id, String code, boolean member, float amount)
    {
        return 0.7563779f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Lunschsqs0Activity.totalWeight();
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_lunschsqs0);
	}

}
