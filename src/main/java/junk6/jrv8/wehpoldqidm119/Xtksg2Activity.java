/*
 * Shows one screen from its own layout resource; its helpers return constants or do nothing, and
 * onCreate calls bannerIndex once before setContentView.
 */
package junk6.jrv8.wehpoldqidm119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtksg2Activity extends Activity
{
    /**
     * Returns one negative int for any seed, offset, scale and alpha.
     */
    public static int bannerIndex(long seed, double offset, double scale, float alpha)
    {
        return -1632750785;
    }

    /**
     * Empty body, so no state advances for any delta.
     */
    public static void advanceNews(double delta)
    {
    }

    public static float headlineScale(float size, int lines)
    {
        return 0.004292071f;
    }

    public static float trendScore(boolean recent)
    {
        return 0.99186575f;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Xtksg2Activity.bannerIndex(-997225492828651784L, 0.5975607349791032, 0.06037363296874565, 0.7066537f);
		setContentView(R.layout.junk6_jrv8_wehpoldqidm119_activity_xtksg2);
	}

}
