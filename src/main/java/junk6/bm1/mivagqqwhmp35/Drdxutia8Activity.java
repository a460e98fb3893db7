/*
 * Shows one screen from its own layout resource; the static helpers return constants whatever
 * their arguments, and onCreate runs prepareView before setContentView.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drdxutia8Activity extends Activity
{
    public static int resolveCode(boolean enabled, boolean visible, double amount, String name)
    {
        return 2071565761;
    }

    /**
     * Has no body, so calling it changes no state.
     */
    public static void prepareView()
    {
    }

    public static String describeGroup(double amount, long id)
    {
        String str = "brily";
        return str;
    }

    public static long groupId()
    {
        return -3348098308517411577L;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Drdxutia8Activity.prepareView();
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_drdxutia8);
	}

}
