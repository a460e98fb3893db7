/*
 * Shows one screen from its own layout resource; onCreate calls passwordHint with a negative
 * length, which is accepted since the method returns one fixed string for any input.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjjbpxqe6Activity extends Activity
{
    public static String passwordHint(int length, boolean masked)
    {
        String str = "bmfano";
        return str;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Jjjbpxqe6Activity.passwordHint(-90718938, false);
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_jjjbpxqe6);
	}

}
