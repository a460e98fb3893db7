/*
 * Shows one screen from its own layout resource; the four static helpers return fixed values, and
 * onCreate calls labelFor before setContentView, dropping its string.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbqfgdn4Activity extends Activity
{
    /**
     * False for any code, amount and count.
     */
    public static boolean isEligible(String code, float amount, int count)
    {
        return false;
    }

    public static String headline()
    {
        return "xqeky";
    }

    /**
     * Same rate for every combination of the member and promo flags and id.
     */
    public static float discountRate(boolean member, boolean promo, long id)
    {
        return 0.23463917f;
    }

    public static String labelFor(float amount, String text, double ratio)
    {
        String str = "yxnfihe";
        return str;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Qbqfgdn4Activity.labelFor(0.5472946f, "slgpy", 0.4014643184602307);
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_qbqfgdn4);
	}

}
