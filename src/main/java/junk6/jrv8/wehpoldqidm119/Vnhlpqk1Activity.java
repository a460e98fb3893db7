/*
 * Shows one screen from its own layout resource; onCreate calls markShipped with a fixed id, and
 * since its body is empty no state changes.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnhlpqk1Activity extends Activity
{
    public static void markShipped(String orderId)
    {
    }

    public static float deliveryEta(float distance, String carrier, long start)
    {
        return 0.2906946f;
    }

    /**
     * False for every order id.
     */
    public static boolean isInsured(long orderId)
    {
        return false;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Vnhlpqk1Activity.markShipped("dofkkjj");
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_vnhlpqk1);
	}

}
