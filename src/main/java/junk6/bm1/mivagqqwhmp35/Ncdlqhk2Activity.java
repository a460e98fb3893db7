/*
 * Shows one screen from its own layout resource; both static helpers return constants that do not
 * depend on their arguments, and onCreate calls weightFor only, dropping its result.
 */
package junk6.bm1.mivagqqwhmp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncdlqhk2Activity extends Activity
{
    public static float weightFor(long id, float base)
    {
        return 0.73407423f;
    }

    public static int scoreLevel(boolean enabled, boolean visible, double score, long id)
    {
        return -895408060;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Ncdlqhk2Activity.weightFor(-8022714501746094303L, 0.9759309f);
		setContentView(R.layout.junk6_bm1_mivagqqwhmp35_activity_ncdlqhk2);
	}

}
